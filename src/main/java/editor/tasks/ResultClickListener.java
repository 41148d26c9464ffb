/*
 * Handles a dialog button for the editor, with the action chosen by the mode given at
 * construction. Mode 0 calls editor.q(). Any other mode returns RESULT_CANCELED and finishes the
 * editor.
 */
package editor.tasks;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;

import com.dsphotoeditor.sdk.activity.DsPhotoEditorActivity;

public final class ResultClickListener implements DialogInterface.OnClickListener {

    public final DsPhotoEditorActivity editor;
    public final int mode;

    public ResultClickListener(DsPhotoEditorActivity activity, int id) {
        this.mode = id;
        this.editor = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        switch (mode) {
            case 0:
                Bitmap bitmap = DsPhotoEditorActivity.H;
                editor.q();
                break;
            default:

                // The result carries an empty Intent, so the caller receives no data with the
                // cancellation.
                editor.setResult(Activity.RESULT_CANCELED, new Intent());
                editor.finish();

                break;
        }
    }
}
