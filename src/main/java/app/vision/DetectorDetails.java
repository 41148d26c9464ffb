/*
 * Holds five detector parts copied once from a DetectorDetailsBuilder. Each cast throws
 * ClassCastException when the builder field it reads holds another type, and null fields stay
 * null.
 */
package app.vision;

import builders.DetectorDetailsBuilder;

public final class DetectorDetails {
    public final DetectorConfig config;
    public final DetectorMetadata metadata;
    public final DetectorInputs inputs;
    public final ImageOptions options;
    public final DetectionDetails details;

    public DetectorDetails(DetectorDetailsBuilder builder) {
        this.config = (DetectorConfig) builder.options;
        this.metadata = (DetectorMetadata) builder.details;
        this.inputs = (DetectorInputs) builder.config;
        this.options = (ImageOptions) builder.metadata;
        this.details = (DetectionDetails) builder.inputs;
    }
}
