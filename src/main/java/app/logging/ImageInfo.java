package app.logging;

import app.imageinfo.ImageInfoBuilder;

/** The details of a logged input image. */
public final class ImageInfo {
    public final ImageSource source;
    public final ImageFormat format;
    public final int byteSize;
    public final int height;
    public final int width;
    public final long latencyMillis;
    public final int rotation;

    public ImageInfo(ImageInfoBuilder builder) {
        source = builder.source;
        format = builder.format;
        byteSize = builder.byteSize;
        height = builder.height;
        width = builder.width;
        latencyMillis = builder.latencyMillis;
        rotation = builder.rotation;
    }
}
