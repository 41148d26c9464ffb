// Stand-in for ML Kit selfie segmentation's options builder (not served by any registry), under the app's name.
package app.segmentation.options;

public final class SegmenterOptionsBuilder {
    /** Detector mode: 1 stream, 2 single image. */
    public int mode = 1;
}
