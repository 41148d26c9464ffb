// Stand-in for ML Kit selfie segmentation's model task (not served by any registry), under the app's name. Instead
// of a model it rates each pixel by its colour distance from the mean colour of the image's border.
package app.segmentation.client;

import android.graphics.Bitmap;

import com.google.mlkit.common.sdkinternal.MLTask;
import com.google.mlkit.vision.segmentation.SegmentationMask;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;

import app.image.VisionImage;

public final class SegmenterClient extends MLTask<SegmentationMask, VisionImage> {
    /** Colour distances (sum over R, G, B) at and below LOW are background (0), at and above HIGH foreground (1). */
    private static final int LOW = 40, HIGH = 100;

    /** A mask of the image's size, one native-order float per pixel, row by row; the image is not changed. */
    @Override
    public SegmentationMask run(VisionImage image) {
        Bitmap bitmap = image.bitmap;
        int width = bitmap.getWidth(), height = bitmap.getHeight();
        int[] pixels = new int[width * height];
        bitmap.getPixels(pixels, 0, width, 0, 0, width, height);
        long r = 0, g = 0, b = 0, n = 0;
        for (int y = 0; y < height; y++) {
            int step = y == 0 || y == height - 1 ? 1 : Math.max(1, width - 1);
            for (int x = 0; x < width; x += step) {
                int p = pixels[y * width + x];
                r += (p >> 16) & 0xff;
                g += (p >> 8) & 0xff;
                b += p & 0xff;
                n++;
            }
        }
        r /= n;
        g /= n;
        b /= n;
        ByteBuffer buffer = ByteBuffer.allocateDirect(pixels.length * 4).order(ByteOrder.nativeOrder());
        for (int p : pixels) {
            long distance = Math.abs(((p >> 16) & 0xff) - r) + Math.abs(((p >> 8) & 0xff) - g) + Math.abs((p & 0xff) - b);
            // A pixel 70 from the border mean gives (70 - 40) / 60 = 0.5, where ML Kit gives the
            // model's confidence.
            buffer.putFloat(Math.max(0f, Math.min(1f, (distance - LOW) / (float) (HIGH - LOW))));
        }
        buffer.rewind();
        return new SegmentationMask(buffer, width, height);
    }
}
