/*
 * Runs one screen's save step. It casts activity to the screen that kind names, asks that screen's
 * photo editor to save as a bitmap, and passes a CallbackArgsHolder wrapping a SavedImageHandler
 * for the same screen. The index it passes (0 draw, 1 editor, 2 filters) is the kind minus six.
 */
package androidx.activity;

import com.ai.photo.editor.enhancer.activities.DrawActivity;
import com.ai.photo.editor.enhancer.activities.EditorActivity;
import com.ai.photo.editor.enhancer.activities.FiltersActivity;

import app.ui.callbacks.CallbackArgsHolder;
import app.ui.callbacks.SavedImageHandler;

/**
 * The screens' delayed "next" step: saves the edited picture as a bitmap and hands its Uri to SavedImageHandler
 * (kind 6 draw, 7 editor, 8 filters).
 */
public final class ActivityRunnable implements Runnable {
    /**
     * Must match the class of activity, or run fails with a ClassCastException.
     */
    public final int kind;
    public final Object activity;

    public ActivityRunnable(int kind, Object activity) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public void run() {
        switch (kind) {
            case 6: {
                DrawActivity draw = (DrawActivity) activity;
                draw.photoEditor.saveAsBitmap(new CallbackArgsHolder(draw, new SavedImageHandler(0, draw), 0));
                return;
            }
            case 7: {
                EditorActivity editor = (EditorActivity) activity;
                // EditorActivity exposes its editor through a getter, while the other two screens
                // use a field.
                editor.getPhotoEditor().saveAsBitmap(new CallbackArgsHolder(editor, new SavedImageHandler(1, editor), 1));
                return;
            }
            // Any kind other than 6 or 7 is treated as the filters screen.
            default: {
                FiltersActivity filters = (FiltersActivity) activity;
                filters.photoEditor.saveAsBitmap(new CallbackArgsHolder(filters, new SavedImageHandler(2, filters), 2));
            }
        }
    }
}
