package app.ui;

import android.graphics.Bitmap;

/** Receives the outcome of a background removal. */
public interface ResultTarget {
    void onSuccess(Bitmap bitmap);

    /**
     * Receives the exception that stopped the removal, in place of a bitmap.
     */
    void onFailed(Exception e);
}
