// Stand-in for Google Mobile Ads' ad web view size.
package app.display;

public final class SizeSpec {
    public final int width;
    public final int height;
    public final int flags;
    public final int kind;

    public SizeSpec(int width, int height, int flags, int kind) {
        this.width = width;
        this.height = height;
        this.flags = flags;
        this.kind = kind;
    }
}
