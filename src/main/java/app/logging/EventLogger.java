package app.logging;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.HashMap;

import app.background.BackgroundExecutor;
import app.session.SessionIds;

/** A library's telemetry logger: when each event type was last logged, and the session id, resolved in the background. */
public final class EventLogger {
    public final HashMap<LogEventType, Long> lastLogTimes = new HashMap<>();
    public final String sessionKey;
    public final Task<String> sessionTask;

    public EventLogger(LoggerOptions options) {
        sessionKey = options.libraryName;
        // The session id lookup runs on the vision-log thread, so constructing a logger does not
        // wait for it.
        sessionTask = Tasks.call(BackgroundExecutor.INSTANCE, () -> SessionIds.INSTANCE.resolve(sessionKey));
    }
}
