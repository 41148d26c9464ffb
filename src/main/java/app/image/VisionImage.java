package app.image;

import android.graphics.Bitmap;

/** An image handed to a vision detector: the bitmap and its size. */
public final class VisionImage {
    public final Bitmap bitmap;
    public final int width;
    public final int height;

    public VisionImage(Bitmap bitmap) {
        this.bitmap = bitmap;
        // Size is read once, here; a null bitmap throws NullPointerException.
        width = bitmap.getWidth();
        height = bitmap.getHeight();
    }
}
