/*
 * Forwards each toolbar menu click to the owner's callback with 0 as the first argument, returning
 * that callback's result as the handled flag.
 */
package app.core;

import android.view.MenuItem;

import androidx.appcompat.widget.Toolbar;

public final class MenuItemClickForwarder implements Toolbar.OnMenuItemClickListener {
    public final ToolbarMenuHost owner;

    public MenuItemClickForwarder(ToolbarMenuHost owner) {
        this.owner = owner;
    }

    @Override
    public final boolean onMenuItemClick(MenuItem item) {
        return this.owner.callback.onMenuItemSelected(0, item);
    }
}
