package requests;

/**
 * A detection request's mode (1 = stream, other values = single image). The segmenter options
 * (app.segmentation.options.SegmenterOptions) are such a request.
 */
public class DetectionRequest {
    /**
     * Left unset it is 0, and so a single-image request.
     */
    public int mode;
}
