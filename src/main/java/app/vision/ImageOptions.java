/*
 * Holds an ImageFormat, a DetectionKey and DetectorOptions read from a ViewStackManager's first,
 * second and third slots. A wrongly typed slot throws ClassCastException.
 */
package app.vision;

import util.ViewStackManager;

public final class ImageOptions {
    public final ImageFormat imageFormat;
    public final DetectionKey colorSpace;
    public final DetectorOptions options;

    public ImageOptions(ViewStackManager builder) {
        this.imageFormat = (ImageFormat) builder.first;
        this.colorSpace = (DetectionKey) builder.second;
        this.options = (DetectorOptions) builder.third;
    }
}
