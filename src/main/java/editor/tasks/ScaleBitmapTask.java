/*
 * Takes a bitmap from the sticker or text editing activity, rescales it on a background thread,
 * and stores the result in the static DsPhotoEditorActivity.H. kind 0 selects the sticker activity
 * and any other value selects the text activity, and every phase casts to that type. onPreExecute
 * makes the activity's w or x view visible and captures the bitmap. doInBackground scales it, and
 * onPostExecute stores the result, hides the view and finishes the activity with RESULT_OK.
 */
package editor.tasks;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.os.AsyncTask;
import android.view.View;

import com.dsphotoeditor.sdk.activity.DsPhotoEditorActivity;
import com.dsphotoeditor.sdk.activity.DsPhotoEditorStickerActivity;
import com.dsphotoeditor.sdk.activity.DsPhotoEditorTextActivity;

public final class ScaleBitmapTask extends AsyncTask<Void, Integer, Bitmap> {

    public int kind;
    public final Activity activity;
    public Bitmap bitmap;

    public ScaleBitmapTask(DsPhotoEditorStickerActivity activity) {
        this((Activity)activity, 0);

        kind = 0;
    }

    public ScaleBitmapTask(DsPhotoEditorTextActivity activity) {
        this((Activity)activity, 1);

        kind = 1;
    }


    /**
     * Any id other than 0 is treated as the text activity everywhere below. activity must
     * therefore be a DsPhotoEditorTextActivity in that case, or the casts throw
     * ClassCastException.
     */
    public ScaleBitmapTask(Activity activity, int id) {
        super();

        kind = id;

        this.activity = activity;
    }

    /**
     * The static H is assigned before the activity finishes, so the value is in place by the time
     * this activity's RESULT_OK is delivered.
     */
    public void applyResult(Bitmap result) {
        switch (kind) {
            case 0:
                DsPhotoEditorActivity.H = result;
                ((DsPhotoEditorStickerActivity)activity).w.setVisibility(View.GONE);

                ((DsPhotoEditorStickerActivity)activity).setResult(Activity.RESULT_OK, new Intent());
                ((DsPhotoEditorStickerActivity)activity).finish();
                break;
            default:
                DsPhotoEditorActivity.H = result;
                ((DsPhotoEditorTextActivity)activity).x.setVisibility(View.GONE);

                ((DsPhotoEditorTextActivity)activity).setResult(Activity.RESULT_OK, new Intent());
                ((DsPhotoEditorTextActivity)activity).finish();
                break;
        }

        super.onPostExecute(result);
    }

    public Bitmap scaleBitmap() {
        switch (kind) {
            case 0:
                // The scale makes the bitmap's shorter side equal min(t, u). The 1.0f factors
                // force float division, which an int quotient would truncate to 0 or 1. For
                // example, t=1080, u=1920 and a 2160x1440 bitmap give 1080/1440=0.75, producing
                // 1620x1080; a smaller bitmap is enlarged.
                float scale = (1.0f*Math.min(((DsPhotoEditorStickerActivity)activity).t, ((DsPhotoEditorStickerActivity)activity).u))/(1.0f*Math.min(bitmap.getWidth(), bitmap.getHeight()));
                Matrix matrix = new Matrix();

                matrix.postScale(scale, scale);
                // The field is replaced by the scaled bitmap, which is then returned for
                // onPostExecute.
                bitmap = Bitmap.createBitmap(bitmap, 0, 0,bitmap.getWidth(), bitmap.getHeight(), matrix, true);
                break;
            default:
                scale = (1.0f*Math.min(((DsPhotoEditorTextActivity)activity).t, ((DsPhotoEditorTextActivity)activity).u))/(1.0f*Math.min(bitmap.getWidth(), bitmap.getHeight()));
                matrix = new Matrix();

                matrix.postScale(scale, scale);
                bitmap = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
                break;
        }

        return bitmap;
    }

    @Override
    protected Bitmap doInBackground(Void... voids) {
        switch (kind) {
            case 0:
                return scaleBitmap();
            default:
                return scaleBitmap();
        }
    }

    @Override
    protected void onPostExecute(Bitmap result) {
        switch (kind) {
            case 0:
                applyResult(result);
                break;
            default:
                applyResult(result);
                break;
        }
    }

    @Override
    protected void onPreExecute() {
        switch (kind) {
            case 0:
                super.onPreExecute();
                ((DsPhotoEditorStickerActivity)activity).w.setVisibility(View.VISIBLE);

                // The bitmap is captured on the main thread before doInBackground runs, so the
                // background step only scales the field.
                bitmap = DsPhotoEditorStickerActivity.c((DsPhotoEditorStickerActivity)activity).createBitmap();
                break;
            default:
                super.onPreExecute();
                ((DsPhotoEditorTextActivity)activity).x.setVisibility(View.VISIBLE);

                bitmap = DsPhotoEditorTextActivity.c((DsPhotoEditorTextActivity)activity).createBitmap();
        }
    }
}
