package app.core;

import androidx.appcompat.view.menu.MenuBuilder;

/** One panel of an activity's window: its feature id and menu. */
public final class PanelState {
    public final int featureId;
    /**
     * Null until a menu is assigned; isOpen starts false.
     */
    public MenuBuilder menu;
    public boolean isOpen;

    public PanelState(int featureId) {
        this.featureId = featureId;
    }
}
