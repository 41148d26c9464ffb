/*
 * Builds the launch of the photo editor and the load of an interstitial ad for the activities that
 * extend it. openPhotoEditor starts the editor for a result tagged with editorRequestCode, so a
 * subclass's onActivityResult must match that code. loadInterstitialAd starts an asynchronous
 * load. Its InterstitialLoadCallback later writes interstitialAd back on this same instance, so
 * the field stays null until a load succeeds and is set back to null when loading or showing
 * fails.
 */
package app.ui.callbacks;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;

import ads.AdRequestParams;
import ads.AdRequestParamsBuilder;
import com.dsphotoeditor.sdk.activity.DsPhotoEditorActivity;
import androidx.appcompat.app.AppCompatActivity;
import interstitial.FullScreenAd;

public abstract class BaseAdActivity extends AppCompatActivity {
    /**
     * Static, so one value is shared by every subclass instance; nothing here sets or reads it.
     */
    public static boolean adsEnabled;
    /**
     * Static holder for an editor Intent; the code here does not touch it.
     */
    public static Intent pendingEditorIntent;

    public final int canceledResultCode = Activity.RESULT_CANCELED;
    /**
     * The request and permission codes below all differ, so each result or permission callback can
     * be matched to its origin by value.
     */
    public final int galleryRequestCode = 25;
    public final int cameraRequestCode = 29;
    public final int storagePermissionCode = 30;
    public final int notificationPermissionCode = 35;
    public final int audioPermissionCode = 40;
    public final int cameraPermissionCode = 50;
    public final int editorRequestCode = 200;

    /**
     * Set by InterstitialLoadCallback when a load succeeds and cleared when loading or showing
     * fails, so callers must check for null before showing.
     */
    public FullScreenAd interstitialAd;

    public final void openPhotoEditor(Uri filePath, Activity activity) {
        // The Intent uses the passed activity as its context, but this activity launches it, so
        // the result comes back here.
        Intent intent = new Intent(activity, DsPhotoEditorActivity.class);
        intent.setData(filePath);
        intent.putExtra("ds_photo_editor_output_directory", "Ai Photo Enhancer");
        intent.putExtra("ds_main_background_color", 0xfff5f5f5);
        intent.putExtra("ds_tool_bar_background_color", 0xff000000);
        startActivityForResult(intent, editorRequestCode);
    }

    /**
     * The order of the views changes at the callback: adLayout goes before contentLayout there.
     */
    public final void loadInterstitialAd(Activity activity, Toolbar toolbar, ConstraintLayout contentLayout, ConstraintLayout adLayout) {
        AdRequestParamsBuilder requestBuilder = new AdRequestParamsBuilder(4);
        AdRequestParams adRequest = new AdRequestParams(requestBuilder);
        FullScreenAd.load(activity, "ca-app-pub-0000000000000000/0000000000", adRequest, new InterstitialLoadCallback(activity, toolbar, adLayout, contentLayout, this));
    }
}
