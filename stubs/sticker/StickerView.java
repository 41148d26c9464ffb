// Stand-in for the DsPhotoEditor SDK's sticker view: the image with the stickers added over it.
package sticker;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.BitmapDrawable;
import android.util.AttributeSet;
import android.widget.ImageView;

import java.util.ArrayList;
import java.util.List;

public class StickerView extends ImageView {

    private final List<StickerBuilder> stickers = new ArrayList<>();

    public StickerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void addSticker(StickerBuilder sticker) {
        stickers.add(sticker);
        invalidate();
    }

    /** The image at its own size with the stickers drawn over it. */
    public Bitmap createBitmap() {
        Bitmap out = ((BitmapDrawable) getDrawable()).getBitmap().copy(Bitmap.Config.ARGB_8888, true);
        Canvas canvas = new Canvas(out);
        for (StickerBuilder s : stickers) {
            s.draw(canvas, out.getWidth(), out.getHeight());
        }
        return out;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        for (StickerBuilder s : stickers) {
            s.draw(canvas, getWidth(), getHeight());
        }
    }
}
