package app.editor.save;

import android.view.View;

import common.ViewStackManager;

/** A view on the editor canvas that its close button removes (MultiActionClickListener's default case). */
public final class ViewRemovalRequest {
    public ViewStackManager viewStackManager;
    public View view;
    /**
     * All fields start null or 0; nothing in this class sets them.
     */
    public int index;
}
