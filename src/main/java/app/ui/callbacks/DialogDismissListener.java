/*
 * A shared click handler that dismisses the AlertDialog it was built with. The action code only
 * chooses which activity's static field is read first, and every branch, 4 and the default
 * included, ends in dismiss().
 */
package app.ui.callbacks;

import android.app.AlertDialog;
import android.view.View;

import com.ai.photo.editor.enhancer.activities.BgRemoverActivity;
import com.ai.photo.editor.enhancer.activities.DrawActivity;
import com.ai.photo.editor.enhancer.activities.EditorActivity;
import com.ai.photo.editor.enhancer.activities.FiltersActivity;
import com.ai.photo.editor.enhancer.activities.SketchActivity;

public final class DialogDismissListener implements View.OnClickListener {
    /**
     * The codes differ only in which activity's static field they read. Code 4 reads none, and
     * codes above 4 or below 0 read SketchActivity's.
     */
    public final int action;
    public final AlertDialog dialog;

    public DialogDismissListener(AlertDialog alertDialog, int n) {
        this.action = n;
        this.dialog = alertDialog;
    }

    @Override
    public final void onClick(View view) {
        switch (this.action) {
            case 0: {
                // The static field is only read; its value is not used
                int state = BgRemoverActivity.DEFAULT_STATE;
                // dismiss() is called on the dialog given to the constructor, not on whatever
                // dialog holds the clicked view.
                dialog.dismiss();
                return;
            }
            case 1: {
                int mode = DrawActivity.DEFAULT_MODE;
                dialog.dismiss();
                return;
            }
            case 2: {
                int option = EditorActivity.defaultIndex;
                dialog.dismiss();
                return;
            }
            case 3: {
                int filter = FiltersActivity.DEFAULT_STATE;
                dialog.dismiss();
                return;
            }
            case 4: {
                dialog.dismiss();
                return;
            }
            default: {
                int value = SketchActivity.DEFAULT_VALUE;
                dialog.dismiss();
                return;
            }
        }
    }
}
