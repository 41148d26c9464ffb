package app.logging;

import java.util.Objects;

import app.cache.InstanceCache;

/**
 * Shared telemetry helpers; cache stays null until something assigns it.
 */
public final class LogUtils {
    /** The event loggers, one per logger options; created on first use. */
    public static InstanceCache cache;

    /** True when both are null or a equals b. */
    public static boolean equal(Object a, Object b) {
        return Objects.equals(a, b);
    }
}
