package app.display;

import android.app.Dialog;
import android.graphics.Bitmap;
import android.util.Log;
import android.widget.ImageView;

import app.ui.ResultTarget;

/** Shows a background removal's result in the image view and closes the progress dialog either way. */
public final class ResultDisplay implements ResultTarget {
    private final ImageView imageView;
    private final Dialog dialog;

    public ResultDisplay(ImageView imageView, Dialog dialog) {
        this.imageView = imageView;
        this.dialog = dialog;
    }

    @Override
    public void onSuccess(Bitmap bitmap) {
        imageView.setImageBitmap(bitmap);
        dialog.dismiss();
    }

    @Override
    public void onFailed(Exception e) {
        // Only logged; the image view keeps whatever picture it had before.
        Log.e("ResultDisplay", "Background removal failed", e);
        // Dismissing on both paths means neither outcome leaves the progress dialog open.
        dialog.dismiss();
    }
}
