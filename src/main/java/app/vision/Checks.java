/*
 * Thin wrappers that put the message first and then call gms Preconditions.
 */
package app.vision;

import com.google.android.gms.common.internal.Preconditions;

/** Argument and state checks (message first), done by gms Preconditions. */
public final class Checks {
    /**
     * Throws IllegalStateException carrying message when expression is false.
     */
    public static void checkState(String message, boolean expression) {
        Preconditions.checkState(expression, message);
    }

    public static void checkArgument(String message, boolean expression) {
        Preconditions.checkArgument(expression, message);
    }

    /**
     * Returns reference itself, so the check can sit inline in an expression.
     */
    public static Object checkNotNull(Object reference) {
        return Preconditions.checkNotNull(reference);
    }
}
