package view;

import android.view.Window;

/** A window's insets controller as used from API 20. */
public final class InsetsControllerImpl20 {
    /**
     * Fixed at construction; this controller acts on this one window only.
     */
    public final Window window;

    public InsetsControllerImpl20(Window window) {
        this.window = window;
    }
}
