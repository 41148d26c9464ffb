package app.vision;

import kotlin.jvm.internal.Intrinsics;

/** Kotlin's null checks under their short names, as the decompiled Java calls them. */
public final class m_2 {
    private m_2() {
    }

    /** A lateinit property read before it was set. */
    public static void i(String propertyName) {
        Intrinsics.throwUninitializedPropertyAccessException(propertyName);
    }

    /** A non-null parameter that was given null. */
    public static void f(Object value, String parameterName) {
        Intrinsics.checkNotNullParameter(value, parameterName);
    }

    /** A platform call's result that must not be null. */
    public static void e(Object value, String expression) {
        Intrinsics.checkNotNullExpressionValue(value, expression);
    }
}
