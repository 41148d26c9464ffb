/*
 * A single click listener for the draw screen's toolbar, where the action code picks the tool.
 * Codes 2 to 5 open the shared tool options panel and show exactly one of four sub-panels (brush
 * size, opacity, color, eraser), hiding the other three. Code 6 closes the panel, and codes 7 and
 * 8 undo and redo through the activity's PhotoEditor. Codes 0 and 1 leave the screen, and any
 * other code posts a delayed task. The binding and photoEditor fields are read from the activity
 * at click time and must already be set, or throwUninitialized is called.
 */
package app.ui.callbacks;

import android.os.Handler;
import android.os.Looper;
import android.view.View;

import com.ai.photo.editor.enhancer.activities.DrawActivity;
import databinding.ActivityDrawBinding;
import ja.burhanrashid52.photoeditor.PhotoEditor;
import app.vision.NullChecks;

public final class DrawToolListener implements View.OnClickListener {
    /**
     * Values above 8 and negative values all reach the default branch.
     */
    public final int action;
    public final DrawActivity activity;

    public DrawToolListener(DrawActivity drawActivity, int n) {
        this.action = n;
        this.activity = drawActivity;
    }

    @Override
    public final void onClick(View view) {
        switch (this.action) {
            case 0:
                // Leaves through a static helper on DrawActivity, while case 1 goes through
                // onBackPressed.
                DrawActivity.finishAndExit(this.activity);
                return;
            case 1: {
                // The static field is only read; its value is not used
                int mode = DrawActivity.DEFAULT_MODE;
                NullChecks.requireParameter(this.activity, "this$0");
                this.activity.onBackPressed();
                return;
            }
            case 2: {
                int mode = DrawActivity.DEFAULT_MODE;
                NullChecks.requireParameter(this.activity, "this$0");
                ActivityDrawBinding binding = this.activity.binding;
                // Each read of binding is checked for null separately. throwUninitialized gets the
                // field name, and throw null raises a NullPointerException if control comes back,
                // so the branch never continues past a null binding.
                if (binding == null) {
                    NullChecks.throwUninitialized("binding");
                    throw null;
                }
                // The visibility values are View constants: 0 is VISIBLE and 8 is GONE, so hidden
                // sub-panels take up no space.
                binding.toolOptionsLayout.setVisibility(0);
                ActivityDrawBinding binding2 = this.activity.binding;
                if (binding2 == null) {
                    NullChecks.throwUninitialized("binding");
                    throw null;
                }
                // Brush size mode: of the four sub-panels, only brush size is left visible.
                binding2.brushSizeLayout.setVisibility(0);
                ActivityDrawBinding binding3 = this.activity.binding;
                if (binding3 == null) {
                    NullChecks.throwUninitialized("binding");
                    throw null;
                }
                binding3.opacityLayout.setVisibility(8);
                ActivityDrawBinding binding4 = this.activity.binding;
                if (binding4 == null) {
                    NullChecks.throwUninitialized("binding");
                    throw null;
                }
                binding4.colorLayout.setVisibility(8);
                ActivityDrawBinding binding5 = this.activity.binding;
                if (binding5 == null) {
                    NullChecks.throwUninitialized("binding");
                    throw null;
                }
                binding5.eraserLayout.setVisibility(8);
                return;
            }
            case 3: {
                int mode = DrawActivity.DEFAULT_MODE;
                NullChecks.requireParameter(this.activity, "this$0");
                ActivityDrawBinding binding6 = this.activity.binding;
                if (binding6 == null) {
                    NullChecks.throwUninitialized("binding");
                    throw null;
                }
                // Opacity mode opens the same outer panel as the other modes.
                binding6.toolOptionsLayout.setVisibility(0);
                ActivityDrawBinding binding7 = this.activity.binding;
                if (binding7 == null) {
                    NullChecks.throwUninitialized("binding");
                    throw null;
                }
                binding7.brushSizeLayout.setVisibility(8);
                ActivityDrawBinding binding8 = this.activity.binding;
                if (binding8 == null) {
                    NullChecks.throwUninitialized("binding");
                    throw null;
                }
                // Of the sub-panels only opacity is shown; brush size, color and eraser are set to
                // GONE around it.
                binding8.opacityLayout.setVisibility(0);
                ActivityDrawBinding binding9 = this.activity.binding;
                if (binding9 == null) {
                    NullChecks.throwUninitialized("binding");
                    throw null;
                }
                binding9.colorLayout.setVisibility(8);
                ActivityDrawBinding binding10 = this.activity.binding;
                if (binding10 == null) {
                    NullChecks.throwUninitialized("binding");
                    throw null;
                }
                binding10.eraserLayout.setVisibility(8);
                return;
            }
            case 4: {
                int mode = DrawActivity.DEFAULT_MODE;
                NullChecks.requireParameter(this.activity, "this$0");
                ActivityDrawBinding binding11 = this.activity.binding;
                if (binding11 == null) {
                    NullChecks.throwUninitialized("binding");
                    throw null;
                }
                // Color mode follows the same pattern: the outer panel is opened first.
                binding11.toolOptionsLayout.setVisibility(0);
                ActivityDrawBinding binding12 = this.activity.binding;
                if (binding12 == null) {
                    NullChecks.throwUninitialized("binding");
                    throw null;
                }
                binding12.brushSizeLayout.setVisibility(8);
                ActivityDrawBinding binding13 = this.activity.binding;
                if (binding13 == null) {
                    NullChecks.throwUninitialized("binding");
                    throw null;
                }
                binding13.opacityLayout.setVisibility(8);
                ActivityDrawBinding binding14 = this.activity.binding;
                if (binding14 == null) {
                    NullChecks.throwUninitialized("binding");
                    throw null;
                }
                // Color is the only sub-panel left visible.
                binding14.colorLayout.setVisibility(0);
                ActivityDrawBinding binding15 = this.activity.binding;
                if (binding15 == null) {
                    NullChecks.throwUninitialized("binding");
                    throw null;
                }
                binding15.eraserLayout.setVisibility(8);
                return;
            }
            case 5: {
                int mode = DrawActivity.DEFAULT_MODE;
                NullChecks.requireParameter(this.activity, "this$0");
                ActivityDrawBinding binding16 = this.activity.binding;
                if (binding16 == null) {
                    NullChecks.throwUninitialized("binding");
                    throw null;
                }
                // Eraser mode opens the outer panel as well.
                binding16.toolOptionsLayout.setVisibility(0);
                ActivityDrawBinding binding17 = this.activity.binding;
                if (binding17 == null) {
                    NullChecks.throwUninitialized("binding");
                    throw null;
                }
                binding17.brushSizeLayout.setVisibility(8);
                ActivityDrawBinding binding18 = this.activity.binding;
                if (binding18 == null) {
                    NullChecks.throwUninitialized("binding");
                    throw null;
                }
                binding18.opacityLayout.setVisibility(8);
                ActivityDrawBinding binding19 = this.activity.binding;
                if (binding19 == null) {
                    NullChecks.throwUninitialized("binding");
                    throw null;
                }
                binding19.colorLayout.setVisibility(8);
                ActivityDrawBinding binding20 = this.activity.binding;
                if (binding20 == null) {
                    NullChecks.throwUninitialized("binding");
                    throw null;
                }
                // Eraser is the only sub-panel left visible. Because each mode sets all four
                // sub-panels, the result does not depend on which mode was active before.
                binding20.eraserLayout.setVisibility(0);
                return;
            }
            case 6: {
                int mode = DrawActivity.DEFAULT_MODE;
                NullChecks.requireParameter(this.activity, "this$0");
                ActivityDrawBinding binding = this.activity.binding;
                if (binding == null) {
                    NullChecks.throwUninitialized("binding");
                    throw null;
                }
                // Only the outer panel is hidden. The sub-panels keep the state the last mode gave
                // them, and any of codes 2 to 5 sets all four again when the panel reopens.
                binding.toolOptionsLayout.setVisibility(8);
                return;
            }
            case 7: {
                int mode = DrawActivity.DEFAULT_MODE;
                NullChecks.requireParameter(this.activity, "this$0");
                PhotoEditor photoEditor = this.activity.photoEditor;
                if (photoEditor != null) {
                    // Undo goes to the PhotoEditor held by the activity; the history lives there,
                    // not in this listener.
                    photoEditor.undo();
                    return;
                } else {
                    NullChecks.throwUninitialized("photoEditor");
                    throw null;
                }
            }
            case 8: {
                int mode = DrawActivity.DEFAULT_MODE;
                NullChecks.requireParameter(this.activity, "this$0");
                PhotoEditor photoEditor = this.activity.photoEditor;
                if (photoEditor != null) {
                    // Redo goes through the same activity-held PhotoEditor as undo, with the same
                    // null check.
                    photoEditor.redo();
                    return;
                } else {
                    NullChecks.throwUninitialized("photoEditor");
                    throw null;
                }
            }
            default: {
                int mode = DrawActivity.DEFAULT_MODE;
                NullChecks.requireParameter(this.activity, "this$0");
                // Waits 500 ms on the main looper, then runs ActivityRunnable with code 6 and the
                // activity. The click returns at once, and the task holds the activity until it
                // runs.
                new Handler(Looper.getMainLooper()).postDelayed(new androidx.activity.ActivityRunnable(6, this.activity), 500L);
                return;
            }
        }
    }
}
