package util;

public final class ThrowableUtils {
    /** Records suppressed as suppressed by exception (Kotlin's Throwable.addSuppressed). */
    public static void addSuppressed(Throwable exception, Throwable suppressed) {
        // suppressed is attached to exception, which stays the primary error.
        kotlin.ExceptionsKt.addSuppressed(exception, suppressed);
    }
}
