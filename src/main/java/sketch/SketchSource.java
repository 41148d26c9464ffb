package sketch;

import android.content.Context;
import android.graphics.Bitmap;

/** The picture a sketch is rendered from, with the context of the screen that asks for it. */
public final class SketchSource {
    public final Context context;
    /**
     * The renderer only reads this bitmap; the sketch is always a new bitmap.
     */
    public final Bitmap bitmap;

    public SketchSource(Context context, Bitmap bitmap) {
        this.context = context;
        this.bitmap = bitmap;
    }
}
