package graphics;

import androidx.core.graphics.Insets;

/** Inset values; NONE is all zero. */
public final class InsetsValue {
    /**
     * A shared constant; use it instead of making new zero insets.
     */
    public static final Insets NONE = Insets.NONE;
}
