package app.core;

import android.view.Menu;
import android.view.Window;

/** The panel state of an activity's window that its menu callbacks use. */
public final class ActivityDelegate {
    public final Window window;
    public PanelState[] panels;
    public boolean hasActionBar;
    public boolean destroyed;

    public ActivityDelegate(Window window) {
        this.window = window;
    }

    // Tells the window's callback that the panel's menu closed.
    public void callOnPanelClosed(int featureId, PanelState panel, Menu menu) {
        Window.Callback callback = window.getCallback();
        // With no callback, or once the activity is destroyed, the notice is skipped; closePanel
        // still clears isOpen.
        if (callback != null && !destroyed) {
            callback.onPanelClosed(featureId, menu);
        }
    }

    public void closePanel(PanelState panel, boolean allMenusAreClosing) {
        // Only an open panel closing along with all menus reports the close; any other call just
        // clears isOpen.
        if (panel.isOpen && allMenusAreClosing) {
            callOnPanelClosed(panel.featureId, panel, panel.menu);
        }
        panel.isOpen = false;
    }
}
