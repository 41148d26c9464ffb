/*
 * Value key for event loggers: two options are equal only when all three fields match, and
 * hashCode mixes the same three, so equal options always land on the same map entry.
 */
package app.logging;

import java.util.Objects;

/** Which library logs and how: one event logger is kept per distinct options value. */
public final class LoggerOptions {
    public final String libraryName;
    public final boolean enableFirelog;
    public final int firelogEventType;

    public LoggerOptions(String libraryName, boolean enableFirelog, int firelogEventType) {
        this.libraryName = libraryName;
        this.enableFirelog = enableFirelog;
        this.firelogEventType = firelogEventType;
    }

    @Override
    public boolean equals(Object o) {
        // libraryName must be non-null on the compared object, since its equals is the one that
        // gets called.
        return o instanceof LoggerOptions && ((LoggerOptions) o).libraryName.equals(libraryName)
                && ((LoggerOptions) o).enableFirelog == enableFirelog && ((LoggerOptions) o).firelogEventType == firelogEventType;
    }

    @Override
    public int hashCode() {
        return Objects.hash(libraryName, enableFirelog, firelogEventType);
    }
}
