package app.vision;

/** Logger of detector telemetry events. This build sends no telemetry: events are dropped. */
public final class EventLogger {
    private static final EventLogger INSTANCE = new EventLogger();

    private EventLogger() {
    }

    public static EventLogger getInstance() {
        return INSTANCE;
    }

    /**
     * Empty body: source is not read, and buildConfig is never called.
     */
    public void log(OptionsSource source, MetricEvent event) {
    }
}
