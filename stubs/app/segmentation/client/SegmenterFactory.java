// Stand-in for ML Kit selfie segmentation's client factory (not served by any registry), under the app's name.
package app.segmentation.client;

import app.segmentation.options.SegmenterOptions;

public final class SegmenterFactory {
    public SegmenterClient create(SegmenterOptions options) {
        return new SegmenterClient();
    }
}
