package app.logging;

/** Telemetry configuration; this build sends no telemetry, so there is nothing to set up. */
public final class LogConfig {
    private LogConfig() {
    }

    /**
     * Can be called any number of times; each call does nothing.
     */
    public static void ensureInitialized() {
    }
}
