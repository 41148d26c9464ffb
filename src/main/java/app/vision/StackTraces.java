package app.vision;

import java.util.Arrays;

public final class StackTraces {
    /** Drops the exception's stack frames up to the last one of className, so it starts at that class's caller. */
    public static void reportException(String className, Throwable exception) {
        StackTraceElement[] trace = exception.getStackTrace();
        // Stays -1 when className never appears, so the whole trace is kept.
        int last = -1;
        for (int i = 0; i < trace.length; i++) {
            if (className.equals(trace[i].getClassName())) {
                last = i;
            }
        }
        // If the last frame matches, the trace becomes empty.
        exception.setStackTrace(Arrays.copyOfRange(trace, last + 1, trace.length));
    }
}
