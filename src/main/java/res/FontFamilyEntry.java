package res;

/** A font family resource: its font files. */
public final class FontFamilyEntry {
    /**
     * Each element is one font file; the array is kept as given, not copied.
     */
    public final FontFileEntry[] entries;

    public FontFamilyEntry(FontFileEntry[] entries) {
        this.entries = entries;
    }
}
