// Stand-in for the DsPhotoEditor SDK's text sticker: a block of text over a background drawable, drawn centred.
package sticker;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;

public class StickerBuilder {

    private final TextPaint paint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
    private final float density;
    private Drawable background;
    private String text = "";
    private Layout.Alignment alignment = Layout.Alignment.ALIGN_NORMAL;
    private boolean shown;

    public StickerBuilder(Context context) {
        density = context.getResources().getDisplayMetrics().density;
        paint.setColor(Color.WHITE);
        paint.setShadowLayer(2 * density, 0, 0, Color.BLACK);
    }

    public StickerBuilder setBackground(Drawable drawable) {
        background = drawable;
        return this;
    }

    public StickerBuilder setText(String text) {
        this.text = text;
        return this;
    }

    public StickerBuilder build() {
        paint.setTextSize(32 * density);
        return this;
    }

    public StickerBuilder setTypeface(Typeface typeface) {
        paint.setTypeface(typeface);
        return this;
    }

    public StickerBuilder setAlignment(Layout.Alignment alignment) {
        this.alignment = alignment;
        return this;
    }

    public StickerBuilder show() {
        shown = true;
        return this;
    }

    /** Draws the sticker, once shown, across a w x h area, centred vertically. */
    public void draw(Canvas canvas, int w, int h) {
        if (!shown || w <= 0) {
            return;
        }
        StaticLayout layout = StaticLayout.Builder.obtain(text, 0, text.length(), paint, w).setAlignment(alignment).build();
        int top = (h - layout.getHeight()) / 2;
        if (background != null) {
            background.setBounds(0, top, w, top + layout.getHeight());
            background.draw(canvas);
        }
        canvas.save();
        canvas.translate(0, top);
        layout.draw(canvas);
        canvas.restore();
    }
}
