/*
 * A single click listener serves many buttons of the background remover screen, and the action
 * code fixed at construction tells them apart. Codes 0 and 1 leave the screen by two routes:
 * onBackPressed, or the activity's static finishOnBack. Codes 2 to 10 and any other value paint
 * the activity's imageFrame with one fixed color each, so every action maps to one swatch. The
 * activity's imageFrame must already be set when a color button is clicked, because each color
 * branch checks it for null first.
 */
package app.ui.callbacks;

import android.view.View;

import com.ai.photo.editor.enhancer.activities.BgRemoverActivity;
import app.vision.NullChecks;

public final class BgRemoverClickListener implements View.OnClickListener {
    /**
     * Chooses the branch in onClick. Values 2 to 10 each pick their own color, and every value
     * outside 0 to 10, negatives included, falls through to the default color.
     */
    public final int action;
    public final BgRemoverActivity activity;

    public BgRemoverClickListener(BgRemoverActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        switch (action) {
            case 0: {
                // The static field is only read; its value is not used
                int state = BgRemoverActivity.DEFAULT_STATE;
                // The captured activity is checked before use, and the same guard opens every
                // branch.
                NullChecks.requireParameter(this.activity, "this$0");
                this.activity.onBackPressed();
                return;
            }
            case 1:
                // Leaves through a static helper on the activity instead of onBackPressed, unlike
                // case 0.
                BgRemoverActivity.finishOnBack(this.activity);
                return;
            case 2: {
                int state = BgRemoverActivity.DEFAULT_STATE;
                NullChecks.requireParameter(this.activity, "this$0");
                View imageFrame = this.activity.imageFrame;
                // imageFrame is read from the activity on every click, so a frame replaced after
                // this listener was built is still the one that gets recolored.
                NullChecks.requireNotNull(imageFrame);
                // Each color is a packed ARGB int written in its signed decimal form; the same
                // setBackgroundColor call is repeated with a different value in each branch.
                imageFrame.setBackgroundColor(-12735496);
                return;
            }
            case 3: {
                int state = BgRemoverActivity.DEFAULT_STATE;
                NullChecks.requireParameter(this.activity, "this$0");
                View imageFrame = this.activity.imageFrame;
                NullChecks.requireNotNull(imageFrame);
                imageFrame.setBackgroundColor(-16751104);
                return;
            }
            case 4: {
                int state = BgRemoverActivity.DEFAULT_STATE;
                NullChecks.requireParameter(this.activity, "this$0");
                View imageFrame = this.activity.imageFrame;
                NullChecks.requireNotNull(imageFrame);
                imageFrame.setBackgroundColor(-2894893);
                return;
            }
            case 5: {
                int state = BgRemoverActivity.DEFAULT_STATE;
                NullChecks.requireParameter(this.activity, "this$0");
                View imageFrame = this.activity.imageFrame;
                NullChecks.requireNotNull(imageFrame);
                imageFrame.setBackgroundColor(-5383962);
                return;
            }
            case 6: {
                int state = BgRemoverActivity.DEFAULT_STATE;
                NullChecks.requireParameter(this.activity, "this$0");
                View imageFrame = this.activity.imageFrame;
                NullChecks.requireNotNull(imageFrame);
                imageFrame.setBackgroundColor(-657956);
                return;
            }
            case 7: {
                int state = BgRemoverActivity.DEFAULT_STATE;
                NullChecks.requireParameter(this.activity, "this$0");
                View imageFrame = this.activity.imageFrame;
                NullChecks.requireNotNull(imageFrame);
                imageFrame.setBackgroundColor(-5192482);
                return;
            }
            case 8: {
                int state = BgRemoverActivity.DEFAULT_STATE;
                NullChecks.requireParameter(this.activity, "this$0");
                View imageFrame = this.activity.imageFrame;
                NullChecks.requireNotNull(imageFrame);
                imageFrame.setBackgroundColor(-10417034);
                return;
            }
            case 9: {
                int state = BgRemoverActivity.DEFAULT_STATE;
                NullChecks.requireParameter(this.activity, "this$0");
                View imageFrame = this.activity.imageFrame;
                NullChecks.requireNotNull(imageFrame);
                imageFrame.setBackgroundColor(-3735552);
                return;
            }
            case 10: {
                int state = BgRemoverActivity.DEFAULT_STATE;
                NullChecks.requireParameter(this.activity, "this$0");
                View imageFrame = this.activity.imageFrame;
                NullChecks.requireNotNull(imageFrame);
                imageFrame.setBackgroundColor(-16777216);
                return;
            }
            default: {
                int state = BgRemoverActivity.DEFAULT_STATE;
                NullChecks.requireParameter(this.activity, "this$0");
                View imageFrame = this.activity.imageFrame;
                NullChecks.requireNotNull(imageFrame);
                // Any code other than 0 to 10 reaches this branch, so a mistyped code gives this
                // color instead of an error.
                imageFrame.setBackgroundColor(-1);
                return;
            }
        }
    }
}
