/*
 * Describes one font file of a family resource by its file name, resource id, weight and italic
 * flag, all fixed at construction.
 */
package res;

/** One font file of a font family resource. */
public final class FontFileEntry {
    public final String fileName;
    public final int resourceId;
    public final int weight;
    public final boolean italic;

    public FontFileEntry(String fileName, int resourceId, int weight, boolean italic) {
        this.fileName = fileName;
        this.resourceId = resourceId;
        this.weight = weight;
        this.italic = italic;
    }
}
