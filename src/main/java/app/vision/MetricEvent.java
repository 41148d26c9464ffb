package app.vision;

/** Telemetry events of the vision detectors. */
public enum MetricEvent {
    /**
     * The only event defined here; EventLogger.log accepts it and drops it.
     */
    ON_DEVICE_SEGMENTATION_CREATE
}
