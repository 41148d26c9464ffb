package loader;

import android.graphics.drawable.Drawable;

/**
 * Receives the outcome of an image load: the loaded drawable, or the failure.
 */
public interface BitmapTarget {

    /**
     * Called on success with the loaded drawable; showLoadError is the failure path.
     */
    void onDrawableLoaded(Drawable drawable);

    void showLoadError();
}
