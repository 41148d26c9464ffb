/*
 * Runs one rotate or flip for OrientationFragment in the background, chosen by the tapped button's
 * id passed as the single Integer. Each operation uses the same ImageOps code on both the static
 * OrientationFragment.editedBitmap and the owner's source bitmap, and returns the second result.
 * onPreExecute shows the activity's view B, and onPostExecute stores the result as the owner's
 * sourceBitmap, shows it in activity.x and hides B.
 */
package editor.ui;

import imaging.ImageOps;

import android.graphics.Bitmap;
import android.os.AsyncTask;

import com.dsphotoeditor.sdk.R;

public final class RotateFlipTask extends AsyncTask {

    public final OrientationFragment owner;

    public RotateFlipTask(OrientationFragment fragment) {
        super();
        this.owner = fragment;
    }

    /**
     * Both bitmaps get the same operation each run, so they stay in the same orientation. An id
     * that matches none of the four buttons returns null and leaves editedBitmap unchanged.
     */
    public final Bitmap computeTransform(Integer... view) {
        int i = view[0];
        if (i == R.id.ds_photo_editor_btn_rotate_left) {
            OrientationFragment.editedBitmap = ImageOps.rotateOrFlip(OrientationFragment.getEditorActivity(this.owner), OrientationFragment.editedBitmap, 3);
            return ImageOps.rotateOrFlip(OrientationFragment.getEditorActivity(this.owner), OrientationFragment.getSourceBitmap(this.owner), 3);
        } else if (i == R.id.ds_photo_editor_btn_rotate_right) {
            OrientationFragment.editedBitmap = ImageOps.rotateOrFlip(OrientationFragment.getEditorActivity(this.owner), OrientationFragment.editedBitmap, 4);
            return ImageOps.rotateOrFlip(OrientationFragment.getEditorActivity(this.owner), OrientationFragment.getSourceBitmap(this.owner), 4);
        } else if (i == R.id.ds_photo_editor_btn_flip_horizontal) {
            OrientationFragment.editedBitmap = ImageOps.rotateOrFlip(OrientationFragment.getEditorActivity(this.owner), OrientationFragment.editedBitmap, 1);
            return ImageOps.rotateOrFlip(OrientationFragment.getEditorActivity(this.owner), OrientationFragment.getSourceBitmap(this.owner), 1);
        } else if (i != R.id.ds_photo_editor_btn_flip_vertical) {
            return null;
        } else {
            OrientationFragment.editedBitmap = ImageOps.rotateOrFlip(OrientationFragment.getEditorActivity(this.owner), OrientationFragment.editedBitmap, 2);
            return ImageOps.rotateOrFlip(OrientationFragment.getEditorActivity(this.owner), OrientationFragment.getSourceBitmap(this.owner), 2);
        }
    }

    @Override
    public final Object doInBackground(Object[] voidArr) {
        return computeTransform((Integer[]) voidArr);
    }

    @Override
    public final void onPostExecute(Object bitmap) {
        super.onPostExecute(bitmap);
        // The result becomes the next run's source, so taps add up; for example, two rotate-right
        // taps give a half turn.
        this.owner.sourceBitmap = (Bitmap) bitmap;
        this.owner.activity.x.setImageBitmap((Bitmap) bitmap);
        this.owner.activity.B.setVisibility(8);
    }

    @Override
    public final void onPreExecute() {
        super.onPreExecute();
        this.owner.activity.B.setVisibility(0);
    }

}
