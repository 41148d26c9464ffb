package view;

import android.view.Window;

/** A window's insets controller as used from API 30. */
public final class InsetsControllerImpl30 {
    /**
     * Fixed at construction; this controller acts on this one window only.
     */
    public final Window window;

    public InsetsControllerImpl30(Window window) {
        this.window = window;
    }
}
