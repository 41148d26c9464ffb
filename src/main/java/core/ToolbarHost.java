package core;

import android.view.Window;

import androidx.appcompat.view.menu.MenuBuilder;

/** A screen whose toolbar menus close through it; sub-menus open through its window's callback. */
public abstract class ToolbarHost {
    /**
     * Null until assigned; sub-menus open through this window's callback.
     */
    public Window window;

    public abstract void closeMenu(MenuBuilder menu);
}
