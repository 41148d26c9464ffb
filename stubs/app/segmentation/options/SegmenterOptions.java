// Stand-in for ML Kit selfie segmentation's options (not served by any registry), under the app's name.
package app.segmentation.options;

import requests.DetectionRequest;

public final class SegmenterOptions extends DetectionRequest {
    public SegmenterOptions(SegmenterOptionsBuilder builder) {
        mode = builder.mode;
    }
}
