package view;

import android.view.Window;

/** A window's insets controller as used from API 26. */
public final class InsetsControllerImpl26 {
    /**
     * Fixed at construction; this controller acts on this one window only.
     */
    public final Window window;

    public InsetsControllerImpl26(Window window) {
        this.window = window;
    }
}
