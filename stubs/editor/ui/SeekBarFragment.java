// Stand-in for the DsPhotoEditor SDK's slider panel: each slider move runs the project's ImageTask (mode 1), which
// turns the value into a filter from the image as it was when the panel opened into a working copy.
package editor.ui;

import android.app.Fragment;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.SeekBar;

import com.dsphotoeditor.sdk.R;
import com.dsphotoeditor.sdk.activity.DsPhotoEditorActivity;

public class SeekBarFragment extends Fragment implements SeekBar.OnSeekBarChangeListener {

    /** Panel titles by TYPE. */
    private static final int[] TITLES = {0, R.string.ds_photo_editor_main_bottom_bar_exposure,
            R.string.ds_photo_editor_main_bottom_bar_contrast, R.string.ds_photo_editor_main_bottom_bar_saturation, 0,
            R.string.ds_photo_editor_main_bottom_bar_warmth, R.string.ds_photo_editor_main_bottom_bar_round_corner,
            R.string.ds_photo_editor_main_bottom_bar_pixelate, R.string.ds_photo_editor_main_bottom_bar_sharpness,
            R.string.ds_photo_editor_main_bottom_bar_vignette};

    public int filterType;
    /** The SDK's per-filter scripts; the stand-in's filters need no state. */
    public Object exposureFilter;
    public Object contrastFilter;
    public Object saturationFilter;
    public Object warmthFilter;
    public Object pixelateFilter;
    public Object vignetteFilter;
    /** Filter input (the image when the panel opened) and output (resultBitmap). */
    public Bitmap inputAllocation;
    public Bitmap outputAllocation;
    public Bitmap resultBitmap;
    public Bitmap originalBitmap;
    public int[] pixels;
    public DsPhotoEditorActivity activity;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup parent, Bundle state) {
        SeekBar bar = (SeekBar) inflater.inflate(R.layout.fragment_ds_photo_editor_seek_bar, parent, false);
        activity = (DsPhotoEditorActivity) getActivity();
        filterType = getArguments().getInt("TYPE");
        activity.x(getString(TITLES[filterType]));
        activity.v(activity.x.getDrawable());
        originalBitmap = activity.r();
        resultBitmap = originalBitmap.copy(Bitmap.Config.ARGB_8888, true);
        inputAllocation = originalBitmap;
        outputAllocation = resultBitmap;
        int w = originalBitmap.getWidth(), h = originalBitmap.getHeight();
        pixels = new int[w * h];
        originalBitmap.getPixels(pixels, 0, w, 0, 0, w, h);
        // The slider starts where ImageTask's offset gives 0 (no change).
        int neutral = filterType == 2 ? 180 : filterType == 8 ? 15 : filterType == 6 || filterType == 7 ? 0 : 100;
        bar.setMax(filterType == 6 ? Math.min(w, h) / 2 : filterType == 7 ? 50 : 2 * neutral);
        bar.setProgress(neutral);
        bar.setOnSeekBarChangeListener(this);
        return bar;
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        new ImageTask(this).execute(new Integer[]{progress});
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
    }

    /** v in -15..15: below 0 a box blur of radius -v, above 0 sharpening of strength v / 5, into resultBitmap. */
    public Bitmap applyBlur(int v) {
        int w = originalBitmap.getWidth(), h = originalBitmap.getHeight();
        int[] tmp = new int[pixels.length], blurred = new int[pixels.length];
        int r = v < 0 ? -v : 1;
        boxPass(pixels, tmp, w, h, 1, w, r);
        boxPass(tmp, blurred, h, w, w, 1, r);
        int[] out = blurred;
        if (v >= 0) {
            float k = v / 5f;
            out = new int[pixels.length];
            for (int i = 0; i < out.length; i++) {
                int p = pixels[i], q = blurred[i];
                out[i] = (p & 0xff000000) | sharpen(p >> 16, q >> 16, k) << 16 | sharpen(p >> 8, q >> 8, k) << 8
                        | sharpen(p, q, k);
            }
        }
        resultBitmap.setPixels(out, 0, w, 0, 0, w, h);
        return resultBitmap;
    }

    private static int sharpen(int p, int q, float k) {
        p &= 255;
        return Math.max(0, Math.min(255, Math.round(p + k * (p - (q & 255)))));
    }

    /** Averages each of `lines` lines of n pixels (step apart, lines lineStep apart) over a window of 2r + 1. */
    private static void boxPass(int[] in, int[] out, int n, int lines, int step, int lineStep, int r) {
        for (int l = 0; l < lines; l++) {
            for (int i = 0; i < n; i++) {
                int a = 0, red = 0, g = 0, b = 0, c = 0;
                for (int k = Math.max(0, i - r); k <= Math.min(n - 1, i + r); k++, c++) {
                    int p = in[l * lineStep + k * step];
                    a += p >>> 24;
                    red += (p >> 16) & 255;
                    g += (p >> 8) & 255;
                    b += p & 255;
                }
                out[l * lineStep + i * step] = (a / c) << 24 | (red / c) << 16 | (g / c) << 8 | b / c;
            }
        }
    }
}
