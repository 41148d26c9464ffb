/*
 * One AsyncTask class serves four jobs picked by mode: framing for FrameFragment, slider
 * adjustments for SeekBarFragment, merging a drawing for the draw activity, and building an ad
 * page URL for AdLoadTask. doInBackground dispatches on mode. Modes 0 and 1 go through
 * computeImage, and onPostExecute passes every bitmap result to showResult, while mode 3 loads its
 * URL string into the target's WebView. target is a plain Object cast per mode, so a task's mode
 * and its target's class must match or the casts throw ClassCastException.
 */
package editor.ui;

import ads.AdLoadTask;
import imaging.ImageOps;
import adlog.AdLogger;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.net.Uri;
import android.os.AsyncTask;

import androidx.fragment.app.a1_2;

import com.dsphotoeditor.sdk.activity.DsPhotoEditorActivity;
import com.dsphotoeditor.sdk.activity.DsPhotoEditorDrawActivity;
import com.google.android.gms.internal.ads.dj;
import com.google.android.gms.internal.ads.fc;
import com.google.android.gms.internal.ads.gc;

import java.util.Map;
import java.util.Set;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

public final class ImageTask extends AsyncTask {

    // 0: frame overlay, 1: seek bar adjustment, 2: draw activity result, 3: ad page load
    public int mode;
    /**
     * Held for the task's lifetime and read on both the background and the UI thread.
     */
    public final Object target;

    /**
     * This constructor is the only way to set mode 2, used with the draw activity as target.
     */
    public ImageTask(int mode, Object target) {
        this.mode = mode;
        this.target = target;
    }

    public ImageTask(FrameFragment frameFragment) {
        this(0, frameFragment);
    }

    public ImageTask(SeekBarFragment seekBarFragment) {
        this(1, seekBarFragment);
    }

    public ImageTask(AdLoadTask targetObj) {
        super();
        this.mode = 3;
        this.target = targetObj;
    }

    /**
     * value[0] is the frame drawable id in mode 0 and the slider position in mode 1. Every mode
     * other than 0 takes the SeekBarFragment branch.
     */
    public final Bitmap computeImage(Integer... value) {
        Bitmap resultBitmap = null;
        switch (this.mode) {
            case 0:
                FrameFragment target = (FrameFragment) this.target;
                // If the fragment is no longer visible, the work is skipped and null is returned;
                // showResult then leaves the image as it was but still hides editor.B.
                if (target.isVisible()) {
                    Bitmap decodeResource = BitmapFactory.decodeResource(target.getResources(), value[0]);
                    resultBitmap = ImageOps.applyFrame(target.editor, target.sourceBitmap, decodeResource);
                    // The decoded frame is only needed for composing, so its pixel memory is freed
                    // at once.
                    decodeResource.recycle();
                }
                return resultBitmap;
            default:
                try {
                    SeekBarFragment targetObj = (SeekBarFragment) this.target;
                    // The case numbers match the types BottomBarFragment passes to
                    // openToolFragment, e.g. 1 for exposure and 9 for vignette. Any other value
                    // falls to default and yields null.
                    switch (targetObj.filterType) {
                        case 1:
                            ImageOps.applyExposure(
                                    targetObj.exposureFilter,
                                    targetObj.inputAllocation,
                                    targetObj.outputAllocation,
                                    targetObj.resultBitmap,
                                    value[0] - 100
                            );
                            resultBitmap = targetObj.resultBitmap;
                            break;
                        case 2:
                            ImageOps.applyContrast(
                                    targetObj.contrastFilter,
                                    targetObj.inputAllocation,
                                    targetObj.outputAllocation,
                                    targetObj.resultBitmap,
                                    value[0] - 180
                            );
                            resultBitmap = targetObj.resultBitmap;
                            break;
                        case 3:
                            ImageOps.applySaturation(
                                    targetObj.saturationFilter,
                                    targetObj.inputAllocation,
                                    targetObj.outputAllocation,
                                    targetObj.resultBitmap,
                                    value[0] - 100
                            );
                            resultBitmap = targetObj.resultBitmap;
                            break;
                        case 5:
                            ImageOps.applyWarmth(
                                    targetObj.warmthFilter,
                                    targetObj.inputAllocation,
                                    targetObj.outputAllocation,
                                    targetObj.resultBitmap,
                                    value[0] - 100
                            );
                            resultBitmap = targetObj.resultBitmap;
                            break;
                        case 6:
                            // applyRoundCorners works on a copy, so targetObj.pixels stays as it
                            // was for the next slider move. The raw slider value is used with no
                            // offset.
                            int[] localPixels = new int[targetObj.pixels.length];
                            System.arraycopy(targetObj.pixels, 0, localPixels, 0, targetObj.pixels.length);
                            Bitmap roundedBitmap = targetObj.resultBitmap;
                            ImageOps.applyRoundCorners(
                                    roundedBitmap, localPixels,
                                    targetObj.originalBitmap.getWidth(), targetObj.originalBitmap.getHeight(), value[0]
                            );
                            resultBitmap = roundedBitmap;
                            break;
                        case 7:
                            ImageOps.applyPixelate(
                                    targetObj.pixelateFilter,
                                    targetObj.inputAllocation,
                                    targetObj.outputAllocation,
                                    targetObj.resultBitmap,
                                    value[0]
                            );
                            resultBitmap = targetObj.resultBitmap;
                            break;
                        case 8:
                            // Centred at 15: position 15 gives 0 and 20 gives +5.
                            resultBitmap = targetObj.applyBlur(value[0] - 15);
                            break;
                        case 9:
                            ImageOps.applyVignette(
                                    targetObj.vignetteFilter,
                                    targetObj.inputAllocation,
                                    targetObj.outputAllocation,
                                    targetObj.resultBitmap,
                                    value[0] - 100
                            );
                            resultBitmap = targetObj.resultBitmap;
                            break;
                        default:
                            break;
                    }
                } catch (Exception e) {
                }
                return resultBitmap;
        }
    }

    /**
     * Runs on the UI thread through onPostExecute; mode 2 falls to the default branch.
     */
    public final void showResult(Bitmap bitmap) {
        switch (this.mode) {
            case 0:
                if (bitmap != null) {
                    ((FrameFragment) this.target).editor.x.setImageBitmap(bitmap);
                }
                ((FrameFragment) this.target).editor.B.setVisibility(8);
                return;
            case 1:
                if (bitmap != null) {
                    ((SeekBarFragment) this.target).activity.x.setImageBitmap(bitmap);
                    return;
                }
                return;
            default:
                // Stores the merged drawing in the static H, hides the activity's view t, returns
                // result -1 (Activity.RESULT_OK) and closes the activity.
                DsPhotoEditorActivity.H = bitmap;
                DsPhotoEditorDrawActivity activity = (DsPhotoEditorDrawActivity) this.target;
                activity.t.setVisibility(8);
                activity.setResult(-1, new Intent());
                activity.finish();
                super.onPostExecute(bitmap);
                return;
        }
    }

    @Override
    public final Object doInBackground(Object[] objArr) {
        switch (this.mode) {
            case 0:
                return computeImage((Integer[]) objArr);
            case 1:
                return computeImage((Integer[]) objArr);
            case 2:
                Void[] voidArr = (Void[]) objArr;
                DsPhotoEditorDrawActivity targetObj = (DsPhotoEditorDrawActivity) this.target;
                Bitmap drawSource = DsPhotoEditorDrawActivity.y;
                // A mutable ARGB_8888 copy is needed because a Canvas can only draw into a mutable
                // bitmap, and it leaves the static source untouched.
                Bitmap merged = drawSource.copy(Bitmap.Config.ARGB_8888, true);
                // The drawing is kept at the source's own size, so it goes over the source unscaled.
                new Canvas(merged).drawBitmap(DsPhotoEditorDrawActivity.c(targetObj).getDrawing(), 0, 0, null);
                return merged;
            default:
                Void[] voidArr2 = (Void[]) objArr;

                try {

                    ((AdLoadTask) this.target).signalsProvider = (fc) ((AdLoadTask) this.target).signalsProviderFuture.get(1000, TimeUnit.MILLISECONDS);
                } catch (InterruptedException | ExecutionException | TimeoutException e) {
                    AdLogger.logException("", e);
                }
                AdLoadTask adLoadTask = (AdLoadTask) this.target;
                adLoadTask.getClass();
                Uri.Builder buildUpon = new Uri.Builder();
                buildUpon.scheme("https://").appendEncodedPath((String) dj.d.l());
                buildUpon.appendQueryParameter("query", adLoadTask.requestInfo.query);
                buildUpon.appendQueryParameter("pubId", adLoadTask.requestInfo.publisherId);
                buildUpon.appendQueryParameter("mappver", adLoadTask.requestInfo.appVersion);
                Map map = (Map) adLoadTask.requestInfo.extraParameters;
                // Each extra parameter becomes its own query parameter, in the map's key order;
                // keys and values are cast to String.
                for (String str : (Set<String>) map.keySet()) {
                    buildUpon.appendQueryParameter(str, (String) map.get(str));
                }
                Uri build = buildUpon.build();
                // Signals are added only when a provider was obtained; if adding them throws gc,
                // the URL built so far is kept.
                if (adLoadTask.signalsProvider != null) {
                    try {
                        build = fc.d(build, adLoadTask.signalsProvider.b.e(adLoadTask.context));
                    } catch (gc e2) {
                        AdLogger.logException("Unable to process ad data", e2);
                    }
                }

                // The returned string comes from a1_2.n given the base URL, "#" and the encoded
                // query of the built URI.
                return a1_2.n(adLoadTask.getBaseUrl(), "#", build.getEncodedQuery());
        }
    }

    @Override
    public final void onPostExecute(Object o) {
        switch (this.mode) {
            case 0:
                showResult((Bitmap) o);
                return;
            case 1:
                showResult((Bitmap) o);
                return;
            case 2:
                showResult((Bitmap) o);
                return;
            default:
                AdLoadTask adLoadTask = (AdLoadTask) this.target;
                String str = (String) o;
                // Nothing is loaded when the WebView is gone or no URL came back.
                if (adLoadTask.webView != null && str != null) {
                    adLoadTask.webView.loadUrl(str);
                    return;
                }
                return;
        }
    }

    @Override
    public final void onPreExecute() {
        // Only the frame mode shows the editor's view B before the background work; it is hidden
        // again in showResult.
        switch (this.mode) {
            case 0:
                super.onPreExecute();
                ((FrameFragment) this.target).editor.B.setVisibility(0);
                return;
            default:
                super.onPreExecute();
                return;
        }
    }
}
