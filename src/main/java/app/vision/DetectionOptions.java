package app.vision;

/** Telemetry value used only as a declared type. */
public final class DetectionOptions {
}
