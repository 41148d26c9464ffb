package render;

import android.graphics.Bitmap;

import sketch.SketchSource;

/**
 * Pencil sketch of a picture: grey scale, inverted and blurred, then colour-dodged over the grey scale, so flat areas
 * turn white and edges stay dark.
 */
public final class SketchRenderer {
    private final SketchSource source;

    public SketchRenderer(SketchSource source) {
        this.source = source;
    }

    /** Renders the sketch: a new opaque bitmap of the source's size. */
    public Bitmap c() {
        Bitmap bitmap = source.bitmap;
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        int[] pixels = new int[width * height];
        bitmap.getPixels(pixels, 0, width, 0, 0, width, height);
        int[] gray = new int[pixels.length];
        int[] inverted = new int[pixels.length];
        for (int i = 0; i < pixels.length; i++) {
            int p = pixels[i];
            // Integer luma with weights 0.299/0.587/0.114; alpha is ignored. Pure red:
            // 299*255/1000 = 76.
            gray[i] = (299 * ((p >> 16) & 0xff) + 587 * ((p >> 8) & 0xff) + 114 * (p & 0xff)) / 1000;
            inverted[i] = 255 - gray[i];
        }
        // Radius follows the shorter side: 1000x800 gives 8, and under 200 px it stays 1.
        int radius = Math.max(1, Math.min(width, height) / 100);
        // Rows first (step 1), then columns (step width), giving a separable box blur.
        int[] blurred = blur(blur(inverted, width, height, radius, 1, width), height, width, radius, width, 1);
        for (int i = 0; i < pixels.length; i++) {
            // Colour dodge, capped at 255; blurred 255 maps straight to white, which avoids
            // dividing by zero.
            int out = blurred[i] >= 255 ? 255 : Math.min(255, gray[i] * 255 / (255 - blurred[i]));
            pixels[i] = 0xff000000 | out << 16 | out << 8 | out;
        }
        return Bitmap.createBitmap(pixels, width, height, Bitmap.Config.ARGB_8888);
    }

    /**
     * Box blur along one axis with a running sum: lines of {@code length} values, {@code step} apart within a line
     * and {@code lineStep} apart between lines; edges repeat the border value.
     */
    private static int[] blur(int[] in, int length, int lines, int radius, int step, int lineStep) {
        int[] out = new int[in.length];
        int window = 2 * radius + 1;
        for (int line = 0; line < lines; line++) {
            int base = line * lineStep;
            int sum = 0;
            for (int k = -radius; k <= radius; k++) {
                sum += in[base + clamp(k, length) * step];
            }
            for (int i = 0; i < length; i++) {
                out[base + i * step] = sum / window;
                // Slide the window: add the value that enters and drop the one that leaves.
                sum += in[base + clamp(i + radius + 1, length) * step] - in[base + clamp(i - radius, length) * step];
            }
        }
        return out;
    }

    private static int clamp(int i, int length) {
        return i < 0 ? 0 : Math.min(i, length - 1);
    }
}
