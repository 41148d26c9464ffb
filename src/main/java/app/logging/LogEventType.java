package app.logging;

/** Telemetry event types of the vision library. */
public enum LogEventType {
    /**
     * The only type, so lastLogTimes never holds more than one entry.
     */
    INPUT_IMAGE_CONSTRUCTION
}
