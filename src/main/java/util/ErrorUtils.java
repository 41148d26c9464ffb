package util;

import java.util.Objects;
import kotlinx.coroutines.internal.StackTraceRecoveryKt;

public final class ErrorUtils {
    /** Throws IndexOutOfBoundsException unless 0 <= index < size. */
    public static int checkIndex(int index, int size) {
        // Returns index unchanged when it is in range, so it can be used inline in an expression.
        return Objects.checkIndex(index, size);
    }

    /** The exception without the stack frames that coroutine stack-trace recovery added. */
    public static Throwable unwrap(Throwable exception) {
        return StackTraceRecoveryKt.unwrap(exception);
    }
}
