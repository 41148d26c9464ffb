package graphics;

/** Reads a font entry's weight and italic flag for font matching. */
public interface FontStyleSource {
    /**
     * font is untyped; each implementation casts it to its own entry type.
     */
    int getWeight(Object font);

    boolean isItalic(Object font);
}
