/*
 * Handles clicks across the editor screen, with one instance per button; the action code fixed at
 * construction picks the branch. Code 0 closes the editor and code 1 goes back. Codes 2 to 5 each
 * show one of the colour, shape, text and sticker panels and hide the other three. Code 6 hides
 * those four and the filter panel too. Any other code schedules delayed work on the main thread.
 * Each panel branch reads the activity's binding again before every visibility change, and throws
 * if the binding was never set.
 */
package app.ui.callbacks;

import android.os.Handler;
import android.os.Looper;
import android.view.View;

import androidx.activity.ActivityRunnable;

import kotlin.jvm.internal.Intrinsics;

import com.ai.photo.editor.enhancer.activities.EditorActivity;

import app.binding.EditorBinding;

public final class EditorPanelClickListener implements View.OnClickListener {
    /**
     * Selects the branch in onClick. It cannot change after construction, so a listener keeps the
     * same behaviour for its whole life.
     */
    public final int action;

    /**
     * The activity whose binding and methods every branch works on.
     */
    public final EditorActivity activity;

    /**
     * value becomes the action code. The activity is stored as given and is only checked for null
     * when a branch runs.
     */
    public EditorPanelClickListener(EditorActivity activity, int value) {
        this.action = value;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        // The switch has no fall-through: every case ends in return or throw.
        switch (this.action) {
            case 0:
                EditorActivity.closeEditor(this.activity);
                return;
            case 1: {
                EditorActivity context = this.activity;
                int defaultCode = EditorActivity.DEFAULT_CODE;
                // Throws NullPointerException if the activity reference is null; otherwise the
                // click acts like the system back action.
                Intrinsics.checkNotNullParameter(context, "this$0");
                context.onBackPressed();
                return;
            }
            case 2: {
                EditorActivity editorActivity = this.activity;
                int defaultCode = EditorActivity.DEFAULT_CODE;
                Intrinsics.checkNotNullParameter(editorActivity, "this$0");
                // binding behaves as a late-initialised property. If it is still null, the helper
                // throws UninitializedPropertyAccessException naming it, and the throw null after
                // it is not reached.
                EditorBinding editorBinding = editorActivity.binding;
                if (editorBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                } else {
                    // The colour panel is shown first and the others are hidden after it. If
                    // binding were missing, the first check would throw before any panel changed.
                    editorBinding.colorPanel.setVisibility(View.VISIBLE);
                }
                // The field is read again for each panel rather than kept in a local, so each
                // access gets its own check.
                EditorBinding editorBinding2 = editorActivity.binding;
                if (editorBinding2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                editorBinding2.shapePanel.setVisibility(View.GONE);
                EditorBinding editorBinding3 = editorActivity.binding;
                if (editorBinding3 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                editorBinding3.textPanel.setVisibility(View.GONE);
                EditorBinding editorBinding4 = editorActivity.binding;
                if (editorBinding4 != null) {
                    // Codes 2 to 5 do not touch the filter panel, so it keeps whatever visibility
                    // it had; only code 6 hides it.
                    editorBinding4.stickerPanel.setVisibility(View.GONE);
                    return;
                }
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            // Same pattern as code 2, but the shape panel is the one shown. After the click, shape
            // is VISIBLE and colour, text and sticker are GONE.
            case 3: {
                EditorActivity editorActivity = this.activity;
                int defaultCode = EditorActivity.DEFAULT_CODE;
                Intrinsics.checkNotNullParameter(editorActivity, "this$0");
                EditorBinding editorBinding5 = editorActivity.binding;
                if (editorBinding5 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                } else {
                    editorBinding5.colorPanel.setVisibility(View.GONE);
                }
                EditorBinding editorBinding6 = editorActivity.binding;
                if (editorBinding6 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                editorBinding6.shapePanel.setVisibility(View.VISIBLE);
                EditorBinding editorBinding7 = editorActivity.binding;
                if (editorBinding7 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                editorBinding7.textPanel.setVisibility(View.GONE);
                EditorBinding editorBinding8 = editorActivity.binding;
                if (editorBinding8 != null) {
                    editorBinding8.stickerPanel.setVisibility(View.GONE);
                    return;
                }
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            // Code 4 leaves only the text panel visible. Colour and shape are hidden before it and
            // sticker after it.
            case 4: {
                EditorActivity editorActivity = this.activity;
                int defaultCode = EditorActivity.DEFAULT_CODE;
                Intrinsics.checkNotNullParameter(editorActivity, "this$0");
                EditorBinding editorBinding9 = editorActivity.binding;
                if (editorBinding9 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                } else {
                    editorBinding9.colorPanel.setVisibility(View.GONE);
                }
                EditorBinding editorBinding10 = editorActivity.binding;
                if (editorBinding10 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                editorBinding10.shapePanel.setVisibility(View.GONE);
                EditorBinding editorBinding11 = editorActivity.binding;
                if (editorBinding11 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                editorBinding11.textPanel.setVisibility(View.VISIBLE);
                EditorBinding editorBinding12 = editorActivity.binding;
                if (editorBinding12 != null) {
                    editorBinding12.stickerPanel.setVisibility(View.GONE);
                    return;
                }
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            // Code 5 leaves only the sticker panel visible, hiding colour, shape and text first.
            case 5: {
                EditorActivity editorActivity = this.activity;
                int defaultCode = EditorActivity.DEFAULT_CODE;
                Intrinsics.checkNotNullParameter(editorActivity, "this$0");
                EditorBinding editorBinding13 = editorActivity.binding;
                if (editorBinding13 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                } else {
                    editorBinding13.colorPanel.setVisibility(View.GONE);
                }
                EditorBinding editorBinding14 = editorActivity.binding;
                if (editorBinding14 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                editorBinding14.shapePanel.setVisibility(View.GONE);
                EditorBinding editorBinding15 = editorActivity.binding;
                if (editorBinding15 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                editorBinding15.textPanel.setVisibility(View.GONE);
                EditorBinding editorBinding16 = editorActivity.binding;
                if (editorBinding16 != null) {
                    editorBinding16.stickerPanel.setVisibility(View.VISIBLE);
                    return;
                }
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            // Code 6 shows nothing: it hides the filter panel as well as the four tool panels, so
            // none of these five panels is left showing.
            case 6: {
                EditorActivity editorActivity = this.activity;
                int defaultCode = EditorActivity.DEFAULT_CODE;
                Intrinsics.checkNotNullParameter(editorActivity, "this$0");
                EditorBinding editorBinding17 = editorActivity.binding;
                if (editorBinding17 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                } else {
                    // The filter panel goes first, so a missing binding stops the branch before
                    // any other panel changes.
                    editorBinding17.filterPanel.setVisibility(View.GONE);
                }
                EditorBinding editorBinding18 = editorActivity.binding;
                if (editorBinding18 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                editorBinding18.colorPanel.setVisibility(View.GONE);
                EditorBinding editorBinding19 = editorActivity.binding;
                if (editorBinding19 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                editorBinding19.shapePanel.setVisibility(View.GONE);
                EditorBinding editorBinding20 = editorActivity.binding;
                if (editorBinding20 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                editorBinding20.textPanel.setVisibility(View.GONE);
                EditorBinding editorBinding21 = editorActivity.binding;
                if (editorBinding21 != null) {
                    // Using GONE rather than INVISIBLE means the hidden panels take no layout
                    // space.
                    editorBinding21.stickerPanel.setVisibility(View.GONE);
                    return;
                }
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            // Reached by every code other than 0 to 6, including negative values.
            default: {
                EditorActivity editorActivity = this.activity;
                int defaultCode = EditorActivity.DEFAULT_CODE;
                Intrinsics.checkNotNullParameter(editorActivity, "this$0");
                // Posts ActivityRunnable, built with code 7 and the activity, to the main looper
                // to run after 500 milliseconds. A new Handler is made on each click, so two quick
                // clicks queue two runs, each 500 ms after its own click.
                new Handler(Looper.getMainLooper()).postDelayed(new ActivityRunnable(7, editorActivity), 500L);
                return;
            }
        }
    }
}
