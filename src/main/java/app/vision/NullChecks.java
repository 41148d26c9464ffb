/*
 * Routes null checks to Kotlin's Intrinsics, so failures carry Kotlin's exception types and
 * messages.
 */
package app.vision;

import kotlin.jvm.internal.Intrinsics;

/** Kotlin's null checks under the names the decompiled Java uses. */
public final class NullChecks {
    private NullChecks() {
    }

    /**
     * Throws when value is null, with parameterName in the message.
     */
    public static void requireParameter(Object value, String parameterName) {
        Intrinsics.checkNotNullParameter(value, parameterName);
    }

    public static void requireValue(Object value, String expression) {
        Intrinsics.checkNotNullExpressionValue(value, expression);
    }

    public static void requireNotNull(Object value) {
        Intrinsics.checkNotNull(value);
    }

    /**
     * Same call as requireNotNull; the two are interchangeable.
     */
    public static void requireNonNull(Object value) {
        Intrinsics.checkNotNull(value);
    }

    /**
     * Always throws UninitializedPropertyAccessException naming propertyName, so code after a call
     * never runs.
     */
    public static void throwUninitialized(String propertyName) {
        Intrinsics.throwUninitializedPropertyAccessException(propertyName);
    }
}
