package app.vision;

/** A telemetry enum's wire number. */
public interface IntValued {
    /**
     * The value that is sent, which need not equal the enum's ordinal.
     */
    int getValue();
}
