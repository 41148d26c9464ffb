// Stand-in for Android-Image-Cropper's CropImageView (not served by any registry): shows the image fit-centre with a
// movable, resizable crop window (free or fixed ratio, rectangle or oval) and crops the bitmap for real.
package com.theartofdev.edmodo.cropper;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.graphics.RectF;
import android.net.Uri;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import java.io.InputStream;

/**
 * This stub is a plain View that draws the image, dimming and crop window itself, whereas the
 * library's CropImageView is a FrameLayout holding an image view, a crop overlay view and a
 * progress bar.
 */
public class CropImageView extends View {
    /**
     * Only ON_TOUCH and ON exist in this stub, while the library's Guidelines also has OFF.
     */
    public enum Guidelines { ON_TOUCH, ON }

    public enum CropShape { RECTANGLE, OVAL }

    /**
     * Only FIT_CENTER exists in this stub, while the library's ScaleType also offers CENTER,
     * CENTER_CROP and CENTER_INSIDE.
     */
    public enum ScaleType { FIT_CENTER }

    private static final int MAX_SIDE = 2048;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private Bitmap bitmap;
    /** The crop window in bitmap coordinates. */
    private final RectF window = new RectF();
    private boolean fixed;
    private int ratioX = 1, ratioY = 1;
    private Guidelines guidelines = Guidelines.ON_TOUCH;
    private CropShape cropShape = CropShape.RECTANGLE;
    private float scale = 1f, left, top, lastX, lastY;
    private int dragCorner = -2;

    public CropImageView(Context context) {
        this(context, null);
    }

    public CropImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Decodes the image (down-sampled to at most 2048 px a side) and resets the window; null or unreadable: no image. */
    public void setImageUriAsync(Uri uri) {
        // Despite the method's name, this stub decodes on the calling thread and returns only when
        // the bitmap is ready, whereas the library loads the image in a background task and
        // updates the view afterwards.
        bitmap = null;
        if (uri != null) {
            try {
                BitmapFactory.Options options = new BitmapFactory.Options();
                options.inJustDecodeBounds = true;
                try (InputStream in = getContext().getContentResolver().openInputStream(uri)) {
                    BitmapFactory.decodeStream(in, null, options);
                }
                options.inSampleSize = 1;
                while (Math.max(options.outWidth, options.outHeight) / options.inSampleSize > MAX_SIDE) {
                    options.inSampleSize *= 2;
                }
                options.inJustDecodeBounds = false;
                try (InputStream in = getContext().getContentResolver().openInputStream(uri)) {
                    bitmap = BitmapFactory.decodeStream(in, null, options);
                }
            } catch (Exception e) {
                bitmap = null;
            }
        }
        resetWindow();
    }

    /** Shows the bitmap itself and resets the window. */
    public void setImageBitmap(Bitmap bitmap) {
        this.bitmap = bitmap;
        resetWindow();
    }

    public void setFixedAspectRatio(boolean fixedAspectRatio) {
        if (fixed != fixedAspectRatio) {
            fixed = fixedAspectRatio;
            resetWindow();
        }
    }

    /** setAspectRatio(x, y) under the name its callers use: fixes the ratio and re-fits the window. */
    public void e(int aspectRatioX, int aspectRatioY) {
        ratioX = aspectRatioX;
        ratioY = aspectRatioY;
        fixed = true;
        resetWindow();
    }

    public Guidelines getGuidelines() {
        return guidelines;
    }

    public void setGuidelines(Guidelines guidelines) {
        this.guidelines = guidelines;
        invalidate();
    }

    public CropShape getCropShape() {
        return cropShape;
    }

    public void setCropShape(CropShape cropShape) {
        this.cropShape = cropShape;
        invalidate();
    }

    /** The image is always drawn fit-centre, without zoom, and loads at once (no progress bar). */
    public void setScaleType(ScaleType scaleType) {
    }

    /**
     * Auto-zoom and the progress bar are ignored in this stub, while the library can zoom the
     * image in on a small crop window and shows a spinner while it loads an image.
     */
    public void setAutoZoomEnabled(boolean autoZoomEnabled) {
    }

    public void setShowProgressBar(boolean showProgressBar) {
    }

    /** The window in bitmap pixels, or null without an image. */
    public Rect getCropRect() {
        if (bitmap == null) {
            return null;
        }
        Rect rect = new Rect();
        window.round(rect);
        return rect;
    }

    /** An empty rect (or one outside the image) gives the default window. */
    public void setCropRect(Rect rect) {
        if (bitmap == null) {
            return;
        }
        RectF r = new RectF(rect);
        if (r.isEmpty() || !r.intersect(0, 0, bitmap.getWidth(), bitmap.getHeight())) {
            resetWindow();
            return;
        }
        window.set(r);
        invalidate();
    }

    /** The window's pixels; with the oval shape the pixels outside the oval are transparent. Null without an image. */
    public Bitmap getCroppedImage() {
        Rect rect = getCropRect();
        if (rect == null || rect.isEmpty()) {
            return null;
        }
        Bitmap cropped = Bitmap.createBitmap(bitmap, rect.left, rect.top, rect.width(), rect.height());
        if (cropShape != CropShape.OVAL) {
            return cropped;
        }
        Bitmap oval = Bitmap.createBitmap(rect.width(), rect.height(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(oval);
        Paint p = new Paint(Paint.ANTI_ALIAS_FLAG);
        canvas.drawOval(new RectF(0, 0, rect.width(), rect.height()), p);
        p.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));
        canvas.drawBitmap(cropped, 0, 0, p);
        return oval;
    }

    /** Free: the image inset by 10%. Fixed: the largest centred x:y rect inside that inset. */
    private void resetWindow() {
        if (bitmap == null) {
            window.setEmpty();
        } else {
            float w = bitmap.getWidth() * 0.8f, h = bitmap.getHeight() * 0.8f;
            if (fixed) {
                float ratio = (float) ratioX / ratioY;
                if (w / h > ratio) {
                    w = h * ratio;
                } else {
                    h = w / ratio;
                }
            }
            float cx = bitmap.getWidth() / 2f, cy = bitmap.getHeight() / 2f;
            window.set(cx - w / 2, cy - h / 2, cx + w / 2, cy + h / 2);
        }
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (bitmap == null) {
            return;
        }
        scale = Math.min((float) getWidth() / bitmap.getWidth(), (float) getHeight() / bitmap.getHeight());
        left = (getWidth() - bitmap.getWidth() * scale) / 2;
        top = (getHeight() - bitmap.getHeight() * scale) / 2;
        RectF image = new RectF(left, top, left + bitmap.getWidth() * scale, top + bitmap.getHeight() * scale);
        canvas.drawBitmap(bitmap, null, image, null);
        RectF w = toView(window);
        Path outside = new Path();
        outside.setFillType(Path.FillType.EVEN_ODD);
        outside.addRect(image, Path.Direction.CW);
        if (cropShape == CropShape.OVAL) {
            outside.addOval(w, Path.Direction.CW);
        } else {
            outside.addRect(w, Path.Direction.CW);
        }
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(0x99000000);
        canvas.drawPath(outside, paint);
        paint.setStyle(Paint.Style.STROKE);
        paint.setColor(Color.WHITE);
        paint.setStrokeWidth(3);
        canvas.drawRect(w, paint);
        if (guidelines == Guidelines.ON || guidelines == Guidelines.ON_TOUCH && dragCorner != -2) {
            paint.setStrokeWidth(1);
            for (int i = 1; i < 3; i++) {
                canvas.drawLine(w.left + w.width() * i / 3, w.top, w.left + w.width() * i / 3, w.bottom, paint);
                canvas.drawLine(w.left, w.top + w.height() * i / 3, w.right, w.top + w.height() * i / 3, paint);
            }
        }
    }

    private RectF toView(RectF r) {
        return new RectF(left + r.left * scale, top + r.top * scale, left + r.right * scale, top + r.bottom * scale);
    }

    /** Dragging a corner resizes the window (keeping a fixed ratio), dragging inside moves it. */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (bitmap == null || scale <= 0) {
            return false;
        }
        float x = (event.getX() - left) / scale, y = (event.getY() - top) / scale;
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                float slop = 24 * getResources().getDisplayMetrics().density / scale;
                dragCorner = window.contains(x, y) ? -1 : -2;
                float[] cx = {window.left, window.right, window.left, window.right};
                float[] cy = {window.top, window.top, window.bottom, window.bottom};
                for (int i = 0; i < 4; i++) {
                    if (Math.abs(x - cx[i]) < slop && Math.abs(y - cy[i]) < slop) {
                        dragCorner = i;
                    }
                }
                break;
            case MotionEvent.ACTION_MOVE:
                if (dragCorner == -1) {
                    float dx = Math.max(-window.left, Math.min(x - lastX, bitmap.getWidth() - window.right));
                    float dy = Math.max(-window.top, Math.min(y - lastY, bitmap.getHeight() - window.bottom));
                    window.offset(dx, dy);
                } else if (dragCorner >= 0) {
                    resizeCorner(Math.max(0, Math.min(x, bitmap.getWidth())), Math.max(0, Math.min(y, bitmap.getHeight())));
                }
                break;
            default:
                dragCorner = -2;
        }
        lastX = x;
        lastY = y;
        invalidate();
        return dragCorner != -2 || event.getActionMasked() != MotionEvent.ACTION_DOWN;
    }

    private void resizeCorner(float x, float y) {
        boolean isLeft = dragCorner % 2 == 0, isTop = dragCorner < 2;
        float ax = isLeft ? window.right : window.left, ay = isTop ? window.bottom : window.top;
        float w = Math.max(32, Math.abs(ax - x)), h = Math.max(32, Math.abs(ay - y));
        if (fixed) {
            w = Math.min(w, isLeft ? ax : bitmap.getWidth() - ax);
            h = Math.min(w * ratioY / ratioX, isTop ? ay : bitmap.getHeight() - ay);
            w = h * ratioX / ratioY;
        }
        window.set(isLeft ? ax - w : ax, isTop ? ay - h : ay, isLeft ? ax : ax + w, isTop ? ay : ay + h);
        window.intersect(0, 0, bitmap.getWidth(), bitmap.getHeight());
    }
}
