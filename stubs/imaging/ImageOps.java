// Stand-in for the DsPhotoEditor SDK's image operations (RenderScript in the SDK, which does not run under
// Robolectric): the same effects in plain Java on pixel arrays, and Canvas/Matrix for frames and turns.
package imaging;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.ColorMatrix;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Rect;

public final class ImageOps {

    private ImageOps() {
    }

    /** A new bitmap: src with frame stretched over the whole of it. */
    public static Bitmap applyFrame(Context context, Bitmap src, Bitmap frame) {
        Bitmap out = src.copy(Bitmap.Config.ARGB_8888, true);
        new Canvas(out).drawBitmap(frame, null, new Rect(0, 0, out.getWidth(), out.getHeight()),
                new Paint(Paint.FILTER_BITMAP_FLAG));
        return out;
    }

    /** v in -100..100: every 100 doubles (or halves) the light. */
    public static void applyExposure(Object filter, Bitmap in, Bitmap out, Bitmap result, int v) {
        float f = (float) Math.pow(2, v / 100.0);
        ColorMatrix m = new ColorMatrix();
        m.setScale(f, f, f, 1);
        apply(in, result, m);
    }

    /** v in -180..180: the spread around mid grey, from flat (-180) to doubled (180). */
    public static void applyContrast(Object filter, Bitmap in, Bitmap out, Bitmap result, int v) {
        float c = 1 + v / 180f, t = 128 * (1 - c);
        apply(in, result, new ColorMatrix(new float[]{c, 0, 0, 0, t, 0, c, 0, 0, t, 0, 0, c, 0, t, 0, 0, 0, 1, 0}));
    }

    /** v in -100..100: grey at -100, doubled colour at 100. */
    public static void applySaturation(Object filter, Bitmap in, Bitmap out, Bitmap result, int v) {
        ColorMatrix m = new ColorMatrix();
        m.setSaturation(1 + v / 100f);
        apply(in, result, m);
    }

    /** v in -100..100: above 0 adds red and takes blue, below 0 the reverse. */
    public static void applyWarmth(Object filter, Bitmap in, Bitmap out, Bitmap result, int v) {
        float w = v * 0.5f;
        apply(in, result, new ColorMatrix(new float[]{1, 0, 0, 0, w, 0, 1, 0, 0, 0, 0, 0, 1, 0, -w, 0, 0, 0, 1, 0}));
    }

    /** Squares of v pixels take the colour of their centre; v below 2 leaves the image as it is. */
    public static void applyPixelate(Object filter, Bitmap in, Bitmap out, Bitmap result, int v) {
        int w = in.getWidth(), h = in.getHeight(), n = Math.max(1, v);
        int[] px = pixels(in), res = new int[px.length];
        for (int y = 0; y < h; y++) {
            for (int x = 0; x < w; x++) {
                int cx = Math.min(w - 1, x / n * n + n / 2), cy = Math.min(h - 1, y / n * n + n / 2);
                res[y * w + x] = px[cy * w + cx];
            }
        }
        result.setPixels(res, 0, w, 0, 0, w, h);
    }

    /** v in -100..100: above 0 darkens towards the corners, below 0 lightens them. */
    public static void applyVignette(Object filter, Bitmap in, Bitmap out, Bitmap result, int v) {
        int w = in.getWidth(), h = in.getHeight();
        int[] px = pixels(in);
        float cx = (w - 1) / 2f, cy = (h - 1) / 2f, max = cx * cx + cy * cy;
        for (int y = 0; y < h; y++) {
            for (int x = 0; x < w; x++) {
                float d = max == 0 ? 0 : ((x - cx) * (x - cx) + (y - cy) * (y - cy)) / max;
                float k = 1 - v / 100f * d;
                int p = px[y * w + x];
                px[y * w + x] = (p & 0xff000000) | clamp(((p >> 16) & 255) * k) << 16
                        | clamp(((p >> 8) & 255) * k) << 8 | clamp((p & 255) * k);
            }
        }
        result.setPixels(px, 0, w, 0, 0, w, h);
    }

    /** Clears the pixels outside corner arcs of radius r (at most half the shorter side), then fills result. */
    public static void applyRoundCorners(Bitmap result, int[] px, int w, int h, int r) {
        r = Math.min(r, Math.min(w, h) / 2);
        for (int y = 0; y < h; y++) {
            for (int x = 0; x < w; x++) {
                int dx = Math.max(0, Math.max(r - x, x - (w - 1 - r)));
                int dy = Math.max(0, Math.max(r - y, y - (h - 1 - r)));
                if (dx > 0 && dy > 0 && dx * dx + dy * dy > r * r) {
                    px[y * w + x] = 0;
                }
            }
        }
        result.setPixels(px, 0, w, 0, 0, w, h);
    }

    /** op 1 flips left-right, 2 flips top-bottom, 3 turns 90 degrees left, 4 turns 90 degrees right. */
    public static Bitmap rotateOrFlip(Context context, Bitmap src, int op) {
        Matrix m = new Matrix();
        if (op == 1) {
            m.setScale(-1, 1);
        } else if (op == 2) {
            m.setScale(1, -1);
        } else if (op == 3 || op == 4) {
            m.setRotate(op == 3 ? -90 : 90);
        }
        return Bitmap.createBitmap(src, 0, 0, src.getWidth(), src.getHeight(), m, true);
    }

    private static void apply(Bitmap in, Bitmap result, ColorMatrix cm) {
        float[] m = cm.getArray();
        int w = in.getWidth(), h = in.getHeight();
        int[] px = pixels(in);
        for (int i = 0; i < px.length; i++) {
            int p = px[i], a = p >>> 24, r = (p >> 16) & 255, g = (p >> 8) & 255, b = p & 255;
            px[i] = clamp(m[15] * r + m[16] * g + m[17] * b + m[18] * a + m[19]) << 24
                    | clamp(m[0] * r + m[1] * g + m[2] * b + m[3] * a + m[4]) << 16
                    | clamp(m[5] * r + m[6] * g + m[7] * b + m[8] * a + m[9]) << 8
                    | clamp(m[10] * r + m[11] * g + m[12] * b + m[13] * a + m[14]);
        }
        result.setPixels(px, 0, w, 0, 0, w, h);
    }

    private static int[] pixels(Bitmap b) {
        int w = b.getWidth(), h = b.getHeight();
        int[] px = new int[w * h];
        b.getPixels(px, 0, w, 0, 0, w, h);
        return px;
    }

    private static int clamp(float v) {
        return Math.max(0, Math.min(255, Math.round(v)));
    }
}
