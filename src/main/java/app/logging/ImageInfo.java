package app.logging;

import app.imageinfo.ImageInfoBuilder;

/** The details of a logged input image; this build sends no telemetry, so none is kept. */
public final class ImageInfo {
    public ImageInfo(ImageInfoBuilder builder) {
    }
}
