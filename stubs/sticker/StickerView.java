// Stand-in for the DsPhotoEditor SDK's sticker view: the image with the stickers added over it. Picture stickers take
// three places side by side, a third of the shorter side each, in the order they are added, the fourth on the first.
package sticker;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.ImageView;

import java.util.ArrayList;
import java.util.List;

public class StickerView extends ImageView {

    private final List<StickerBuilder> stickers = new ArrayList<>();
    private final List<Drawable> pictures = new ArrayList<>();

    public StickerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void addSticker(StickerBuilder sticker) {
        stickers.add(sticker);
        invalidate();
    }

    public void addSticker(Drawable sticker) {
        pictures.add(sticker);
        invalidate();
    }

    /** The image at its own size with the stickers drawn over it. */
    public Bitmap createBitmap() {
        Bitmap out = ((BitmapDrawable) getDrawable()).getBitmap().copy(Bitmap.Config.ARGB_8888, true);
        drawStickers(new Canvas(out), out.getWidth(), out.getHeight());
        return out;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        drawStickers(canvas, getWidth(), getHeight());
    }

    private void drawStickers(Canvas canvas, int w, int h) {
        for (StickerBuilder s : stickers) {
            s.draw(canvas, w, h);
        }
        int side = Math.min(w, h) / 3;
        for (int i = 0; i < pictures.size(); i++) {
            int left = w * (i % 3) / 3 + (w / 3 - side) / 2, top = (h - side) / 2;
            pictures.get(i).setBounds(left, top, left + side, top + side);
            pictures.get(i).draw(canvas);
        }
    }
}
