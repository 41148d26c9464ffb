package app.core;

import android.view.Window;

/** A toolbar's owner: its menu items go to the window callback. */
public class ToolbarMenuHost {
    public final Window.Callback callback;

    public ToolbarMenuHost(Window.Callback callback) {
        // Fixed at construction; the toolbar's menu events go to this window callback.
        this.callback = callback;
    }
}
