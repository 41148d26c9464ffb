package app.imageinfo;

import app.logging.ImageFormat;
import app.logging.ImageSource;

/** Collects the details of a logged input image. */
public final class ImageInfoBuilder {
    public ImageSource source;
    public ImageFormat format;
    public int byteSize;
    public int height;
    public int width;
    public long latencyMillis;
    public int rotation;

    /**
     * kind is ignored; every field starts null or 0 until it is set.
     */
    public ImageInfoBuilder(int kind) {
    }
}
