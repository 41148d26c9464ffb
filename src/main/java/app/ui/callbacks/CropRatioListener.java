/*
 * A single click listener serves the crop screen's preset buttons, and the action code picks the
 * preset. Code 0 backs out and code 1 makes the crop box free-form. Codes 2 to 10 and the default
 * each pass a width and height pair to the view's e method, lock the aspect ratio, set the crop
 * shape and apply FIT_CENTER. The order in every preset branch is e, then
 * setFixedAspectRatio(true), then the shape, then the scale type. The activity's cropImageView is
 * read again and checked for null before every call, so it must exist for the whole click.
 */
package app.ui.callbacks;

import android.view.View;

import com.ai.photo.editor.enhancer.activities.CropActivity;
import com.theartofdev.edmodo.cropper.CropImageView;

import com.theartofdev.edmodo.cropper.CropImageView.CropShape;
import com.theartofdev.edmodo.cropper.CropImageView.ScaleType;
import app.vision.NullChecks;

public final class CropRatioListener implements View.OnClickListener {
    /**
     * Selects the preset. Any value outside 0 to 10, negatives included, gets the default pair of
     * 9 and 16.
     */
    public final int action;
    public final CropActivity activity;

    /**
     * The parameter n becomes the action, and each button gets its own instance holding its code.
     */
    public CropRatioListener(CropActivity cropActivity, int n) {
        this.action = n;
        this.activity = cropActivity;
    }

    @Override
    public final void onClick(View view) {
        switch (this.action) {
            case 0: {
                // The static field is only read; its value is not used
                int index = CropActivity.DEFAULT_INDEX;
                NullChecks.requireParameter(this.activity, "this$0");
                // Backs out through the normal back handling, so any onBackPressed override in
                // CropActivity runs.
                this.activity.onBackPressed();
                return;
            }
            case 1: {
                int index = CropActivity.DEFAULT_INDEX;
                NullChecks.requireParameter(this.activity, "this$0");
                // The field is read again before each call instead of being kept in a local, and
                // each read gets its own null check.
                CropImageView cropImageView = this.activity.cropImageView;
                NullChecks.requireNotNull(cropImageView);
                // Free-form: the ratio lock is dropped and, unlike every other crop branch, e is
                // not called.
                cropImageView.setFixedAspectRatio(false);
                cropImageView = this.activity.cropImageView;
                NullChecks.requireNotNull(cropImageView);
                // Sets the rectangle shape again, because an earlier click on case 3 may have left
                // the oval in place.
                cropImageView.setCropShape(CropShape.RECTANGLE);
                cropImageView = this.activity.cropImageView;
                NullChecks.requireNotNull(cropImageView);
                // Every crop branch ends with FIT_CENTER, so the scale type is the same whichever
                // preset was picked before.
                cropImageView.setScaleType(ScaleType.FIT_CENTER);
                return;
            }
            case 2: {
                int index = CropActivity.DEFAULT_INDEX;
                NullChecks.requireParameter(this.activity, "this$0");
                CropImageView cropImageView = this.activity.cropImageView;
                NullChecks.requireNotNull(cropImageView);
                // The pair goes in as width then height. 16, 9 here is the swapped form of the
                // default branch's 9, 16.
                cropImageView.e(16, 9);
                cropImageView = this.activity.cropImageView;
                NullChecks.requireNotNull(cropImageView);
                cropImageView.setFixedAspectRatio(true);
                cropImageView = this.activity.cropImageView;
                NullChecks.requireNotNull(cropImageView);
                cropImageView.setCropShape(CropShape.RECTANGLE);
                cropImageView = this.activity.cropImageView;
                NullChecks.requireNotNull(cropImageView);
                cropImageView.setScaleType(ScaleType.FIT_CENTER);
                return;
            }
            case 3: {
                int index = CropActivity.DEFAULT_INDEX;
                NullChecks.requireParameter(this.activity, "this$0");
                CropImageView cropImageView = this.activity.cropImageView;
                NullChecks.requireNotNull(cropImageView);
                // Same 1, 1 pair as case 4; only the shape differs, OVAL here and RECTANGLE there.
                cropImageView.e(1, 1);
                cropImageView = this.activity.cropImageView;
                NullChecks.requireNotNull(cropImageView);
                cropImageView.setFixedAspectRatio(true);
                cropImageView = this.activity.cropImageView;
                NullChecks.requireNotNull(cropImageView);
                // The only branch that does not set RECTANGLE. Every later preset sets RECTANGLE
                // again, so the oval lasts only until another preset is clicked.
                cropImageView.setCropShape(CropShape.OVAL);
                cropImageView = this.activity.cropImageView;
                NullChecks.requireNotNull(cropImageView);
                cropImageView.setScaleType(ScaleType.FIT_CENTER);
                return;
            }
            case 4: {
                int index = CropActivity.DEFAULT_INDEX;
                NullChecks.requireParameter(this.activity, "this$0");
                CropImageView cropImageView = this.activity.cropImageView;
                NullChecks.requireNotNull(cropImageView);
                // Square rectangle, using the same 1, 1 pair as the oval in case 3.
                cropImageView.e(1, 1);
                cropImageView = this.activity.cropImageView;
                NullChecks.requireNotNull(cropImageView);
                cropImageView.setFixedAspectRatio(true);
                cropImageView = this.activity.cropImageView;
                NullChecks.requireNotNull(cropImageView);
                cropImageView.setCropShape(CropShape.RECTANGLE);
                cropImageView = this.activity.cropImageView;
                NullChecks.requireNotNull(cropImageView);
                cropImageView.setScaleType(ScaleType.FIT_CENTER);
                return;
            }
            case 5: {
                int index = CropActivity.DEFAULT_INDEX;
                NullChecks.requireParameter(this.activity, "this$0");
                CropImageView cropImageView = this.activity.cropImageView;
                NullChecks.requireNotNull(cropImageView);
                // Cases 5 to 10 come in swapped pairs: 5 and 6 pass 2, 3 and 3, 2; 7 and 8 pass 3,
                // 4 and 4, 3; 9 and 10 pass 4, 5 and 5, 4.
                cropImageView.e(2, 3);
                cropImageView = this.activity.cropImageView;
                NullChecks.requireNotNull(cropImageView);
                cropImageView.setFixedAspectRatio(true);
                cropImageView = this.activity.cropImageView;
                NullChecks.requireNotNull(cropImageView);
                cropImageView.setCropShape(CropShape.RECTANGLE);
                cropImageView = this.activity.cropImageView;
                NullChecks.requireNotNull(cropImageView);
                cropImageView.setScaleType(ScaleType.FIT_CENTER);
                return;
            }
            case 6: {
                int index = CropActivity.DEFAULT_INDEX;
                NullChecks.requireParameter(this.activity, "this$0");
                CropImageView cropImageView = this.activity.cropImageView;
                NullChecks.requireNotNull(cropImageView);
                // The swapped form of case 5's 2, 3; the rest of the steps are the same.
                cropImageView.e(3, 2);
                cropImageView = this.activity.cropImageView;
                NullChecks.requireNotNull(cropImageView);
                cropImageView.setFixedAspectRatio(true);
                cropImageView = this.activity.cropImageView;
                NullChecks.requireNotNull(cropImageView);
                cropImageView.setCropShape(CropShape.RECTANGLE);
                cropImageView = this.activity.cropImageView;
                NullChecks.requireNotNull(cropImageView);
                cropImageView.setScaleType(ScaleType.FIT_CENTER);
                return;
            }
            case 7: {
                int index = CropActivity.DEFAULT_INDEX;
                NullChecks.requireParameter(this.activity, "this$0");
                CropImageView cropImageView = this.activity.cropImageView;
                NullChecks.requireNotNull(cropImageView);
                // First of the 3, 4 and 4, 3 pair, with case 8.
                cropImageView.e(3, 4);
                cropImageView = this.activity.cropImageView;
                NullChecks.requireNotNull(cropImageView);
                cropImageView.setFixedAspectRatio(true);
                cropImageView = this.activity.cropImageView;
                NullChecks.requireNotNull(cropImageView);
                cropImageView.setCropShape(CropShape.RECTANGLE);
                cropImageView = this.activity.cropImageView;
                NullChecks.requireNotNull(cropImageView);
                cropImageView.setScaleType(ScaleType.FIT_CENTER);
                return;
            }
            case 8: {
                int index = CropActivity.DEFAULT_INDEX;
                NullChecks.requireParameter(this.activity, "this$0");
                CropImageView cropImageView = this.activity.cropImageView;
                NullChecks.requireNotNull(cropImageView);
                // The swapped form of case 7's 3, 4.
                cropImageView.e(4, 3);
                cropImageView = this.activity.cropImageView;
                NullChecks.requireNotNull(cropImageView);
                cropImageView.setFixedAspectRatio(true);
                cropImageView = this.activity.cropImageView;
                NullChecks.requireNotNull(cropImageView);
                cropImageView.setCropShape(CropShape.RECTANGLE);
                cropImageView = this.activity.cropImageView;
                NullChecks.requireNotNull(cropImageView);
                cropImageView.setScaleType(ScaleType.FIT_CENTER);
                return;
            }
            case 9: {
                int index = CropActivity.DEFAULT_INDEX;
                NullChecks.requireParameter(this.activity, "this$0");
                CropImageView cropImageView = this.activity.cropImageView;
                NullChecks.requireNotNull(cropImageView);
                // First of the 4, 5 and 5, 4 pair, with case 10.
                cropImageView.e(4, 5);
                cropImageView = this.activity.cropImageView;
                NullChecks.requireNotNull(cropImageView);
                cropImageView.setFixedAspectRatio(true);
                cropImageView = this.activity.cropImageView;
                NullChecks.requireNotNull(cropImageView);
                cropImageView.setCropShape(CropShape.RECTANGLE);
                cropImageView = this.activity.cropImageView;
                NullChecks.requireNotNull(cropImageView);
                cropImageView.setScaleType(ScaleType.FIT_CENTER);
                return;
            }
            case 10: {
                int index = CropActivity.DEFAULT_INDEX;
                NullChecks.requireParameter(this.activity, "this$0");
                CropImageView cropImageView = this.activity.cropImageView;
                NullChecks.requireNotNull(cropImageView);
                // The swapped form of case 9's 4, 5, and the highest code with its own branch.
                cropImageView.e(5, 4);
                cropImageView = this.activity.cropImageView;
                NullChecks.requireNotNull(cropImageView);
                cropImageView.setFixedAspectRatio(true);
                cropImageView = this.activity.cropImageView;
                NullChecks.requireNotNull(cropImageView);
                cropImageView.setCropShape(CropShape.RECTANGLE);
                cropImageView = this.activity.cropImageView;
                NullChecks.requireNotNull(cropImageView);
                cropImageView.setScaleType(ScaleType.FIT_CENTER);
                return;
            }
            default: {
                int index = CropActivity.DEFAULT_INDEX;
                NullChecks.requireParameter(this.activity, "this$0");
                CropImageView cropImageView = this.activity.cropImageView;
                NullChecks.requireNotNull(cropImageView);
                // The fallback for codes above 10 and below 0, passing 9, 16, the swapped form of
                // case 2's 16, 9.
                cropImageView.e(9, 16);
                cropImageView = this.activity.cropImageView;
                NullChecks.requireNotNull(cropImageView);
                cropImageView.setFixedAspectRatio(true);
                cropImageView = this.activity.cropImageView;
                NullChecks.requireNotNull(cropImageView);
                cropImageView.setCropShape(CropShape.RECTANGLE);
                cropImageView = this.activity.cropImageView;
                NullChecks.requireNotNull(cropImageView);
                cropImageView.setScaleType(ScaleType.FIT_CENTER);
                return;
            }
        }
    }
}
