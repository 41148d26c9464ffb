package executors;

import android.os.StrictMode;

/** The priority and strict-mode policy a worker thread runs with (null policy: left as it is). */
public final class ThreadSettings {
    public final int priority;
    public final StrictMode.ThreadPolicy threadPolicy;

    public ThreadSettings(int priority, StrictMode.ThreadPolicy threadPolicy) {
        this.priority = priority;
        // A null policy leaves the thread's strict-mode policy untouched.
        this.threadPolicy = threadPolicy;
    }
}
