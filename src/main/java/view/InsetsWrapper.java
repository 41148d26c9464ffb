/*
 * Wraps androidx WindowInsetsCompat: the four getters read the sides of the system window insets,
 * and Impl gives the whole set and a consumed copy. Consuming never changes this wrapper, because
 * WindowInsetsCompat is immutable and a new wrapper is built around the consumed result.
 */
package view;

import androidx.core.graphics.Insets;
import androidx.core.view.WindowInsetsCompat;

/** Window insets: the system window insets' four sides, and impl for the whole set. */
public final class InsetsWrapper {
    public final Impl impl;

    public InsetsWrapper(WindowInsetsCompat insets) {
        impl = new Impl(insets);
    }

    public int getLeft() {
        return impl.insets.getSystemWindowInsetLeft();
    }

    public int getTop() {
        return impl.insets.getSystemWindowInsetTop();
    }

    public int getRight() {
        return impl.insets.getSystemWindowInsetRight();
    }

    public int getBottom() {
        return impl.insets.getSystemWindowInsetBottom();
    }

    public static final class Impl {
        public final WindowInsetsCompat insets;

        Impl(WindowInsetsCompat insets) {
            this.insets = insets;
        }

        public Insets getSystemInsets() {
            return insets.getSystemWindowInsets();
        }

        /**
         * The returned wrapper holds insets whose system window sides read 0, while this wrapper
         * keeps the original values.
         */
        public InsetsWrapper consumeSystemInsets() {
            return new InsetsWrapper(insets.consumeSystemWindowInsets());
        }
    }
}
