/*
 * Receives the result of loading the image to edit and prepares it for display. On success it
 * passes the loaded bitmap to DsPhotoEditorActivity.g, derives a display bitmap sized against the
 * screen, and sets it on editor.x. It then dismisses the progress dialog. On any failure it shows
 * a generic error toast, dismisses the dialog and finishes the editor.
 */
package editor.tasks;

import android.app.ProgressDialog;
import android.graphics.Bitmap;
import android.graphics.Point;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.view.Display;
import android.widget.Toast;

import com.dsphotoeditor.sdk.R;
import com.dsphotoeditor.sdk.activity.DsPhotoEditorActivity;

import loader.BitmapTarget;

public final class BitmapLoadCallback implements BitmapTarget {
    public final ProgressDialog progressDialog;
    public final DsPhotoEditorActivity editor;

    public BitmapLoadCallback(DsPhotoEditorActivity activity, ProgressDialog progressDialog) {
        this.editor = activity;
        this.progressDialog = progressDialog;
    }

    @Override
    public void onDrawableLoaded(Drawable drawable) {

        try{
            // The cast assumes the loader delivers a BitmapDrawable. Any exception here, including
            // a ClassCastException, takes the error path and returns before any sizing.
            DsPhotoEditorActivity.g(editor, ((BitmapDrawable) drawable).getBitmap());
        } catch (Exception e) {

            Toast.makeText(editor,editor.getString(R.string.ds_photo_editor_error_unknown),Toast.LENGTH_SHORT).show();

            progressDialog.dismiss();
            editor.finish();

            return;
        }

        Display display = editor.getWindowManager().getDefaultDisplay();
        Point point = new Point();
        display.getSize(point);

        // The sides are sorted so the limits hold in either orientation: a 1920x1080 landscape
        // screen still gives sW=1080 and sH=1920.
        int sW = Math.min(point.x,point.y);
        int sH = Math.max(point.x,point.y);

        int imgWidth = DsPhotoEditorActivity.b(editor).getWidth();
        int imgHeight = DsPhotoEditorActivity.b(editor).getHeight();

        // Wider images are capped at 90% of the short side, and taller or square images at 60% of
        // the long side. With sW=1080 and sH=1920, a 4000x3000 image becomes 972x729 and a
        // 3000x4000 image becomes 864x1152.
        if(imgWidth > imgHeight) {

            int maxWidth = 9*sW/10;

            if(imgWidth > maxWidth) {

                int h = maxWidth*imgHeight/imgWidth;

                Bitmap scaled = Bitmap.createScaledBitmap(DsPhotoEditorActivity.b(editor), maxWidth, h, true);

                DsPhotoEditorActivity.p(editor, scaled);
            } else {
                // Images already within the limit are copied as a mutable ARGB_8888 bitmap rather
                // than scaled.
                DsPhotoEditorActivity.p(editor, DsPhotoEditorActivity.b(editor).copy(Bitmap.Config.ARGB_8888, true));
            }

        } else {

            int maxHeight = 6*sH/10;

            if(imgHeight > maxHeight) {

                int w = maxHeight*imgWidth/imgHeight;

                Bitmap scaled = Bitmap.createScaledBitmap(DsPhotoEditorActivity.b(editor), w, maxHeight, true);

                DsPhotoEditorActivity.p(editor, scaled);
            } else {
                DsPhotoEditorActivity.p(editor, DsPhotoEditorActivity.b(editor).copy(Bitmap.Config.ARGB_8888, true));
            }
        }

        editor.x.setImageBitmap(DsPhotoEditorActivity.i(editor));

        progressDialog.dismiss();
    }

    @Override
    public void showLoadError() {
        Toast.makeText(editor,editor.getString(R.string.ds_photo_editor_error_unknown),Toast.LENGTH_SHORT).show();

        progressDialog.dismiss();
        editor.finish();
    }
}
