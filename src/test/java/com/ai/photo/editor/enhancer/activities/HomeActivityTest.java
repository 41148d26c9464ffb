/*
 * Robolectric tests drive HomeActivity as a user would: tapping its cards, answering the
 * activities it starts for a result, pressing back, using the drawer and feeding it a fake update
 * manager. Each test gets a freshly set-up activity from the field initialisers. The helpers chain
 * each step: a click or an answer, then an idle of the main looper so work posted by the listeners
 * runs, then a read of what was started next. Opened screens are checked by component class name
 * and "imageUri" extra, and toasts by the text of the latest toast.
 */
package com.ai.photo.editor.enhancer.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.View;

import androidx.core.view.GravityCompat;

import com.ai.photo.editor.enhancer.R;
import com.dsphotoeditor.sdk.activity.DsPhotoEditorActivity;
import com.google.android.gms.internal.ads.sn;
import com.google.android.play.core.appupdate.testing.FakeAppUpdateManager;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity.IntentForResult;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import app.ui.callbacks.InterstitialShowCallback;
import app.ui.callbacks.TaskSuccessForwarder;
import callbacks.AppUpdateInfoHandler;
import permissions.PermissionGroup;

@RunWith(RobolectricTestRunner.class)
public class HomeActivityTest {
    /**
     * JUnit makes a new instance for each test method, so every test gets its own resumed
     * activity; the controller is kept so the update test can pause and resume this same instance.
     */
    private final ActivityController<HomeActivity> controller = Robolectric.buildActivity(HomeActivity.class).setup();
    private final HomeActivity home = controller.get();

    /**
     * Idling after the click lets anything the click listener posted to the main looper run before
     * the test asserts.
     */
    private void click(int card) {
        home.findViewById(card).performClick();
        ScreenFiles.idle();
    }

    /**
     * Takes the oldest request still queued on the shadow, so successive calls return successive
     * requests.
     */
    private IntentForResult nextForResult() {
        return shadowOf(home).getNextStartedActivityForResult();
    }

    /** Answers the request with the result, and returns the activity that was started next. */
    private Intent answer(IntentForResult request, int resultCode, Intent data) {
        // Delivers the answer to onActivityResult as if the activity started for this request had
        // returned; the idle lets any screen opened in response be started before it is read.
        shadowOf(home).receiveResult(request.intent, resultCode, data);
        ScreenFiles.idle();
        return shadowOf(home).getNextStartedActivity();
    }

    /**
     * A picker returns the chosen image as the intent's data, so only setData is needed.
     */
    private Intent picked(Uri image) {
        return new Intent().setData(image);
    }

    private Uri image() throws Exception {
        // Writes a real 8x8 PNG to the cache directory, so the uri names a file that a screen
        // opened with it can read.
        return Uri.parse(ScreenFiles.imageUri(Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888)));
    }

    private static void assertOpened(Class<?> screen, Uri image, Intent started) {
        // The opened screen gets the image as a string extra, so the uri's string form is
        // compared, not the Uri itself.
        assertEquals(screen.getName(), started.getComponent().getClassName());
        assertEquals(image.toString(), started.getStringExtra("imageUri"));
    }

    private void assertToast(int text) {
        assertEquals(home.getString(text), ShadowToast.getTextOfLatestToast());
    }

    /**
     * Setup alone must request the notification permission; the interstitial's callback is only in
     * place after the looper is idled.
     */
    @Test
    public void startUpWiresTheScreenAndLoadsTheInterstitial() {
        assertNotNull(home.getSupportActionBar());
        assertNotNull(home.getToolbar().getNavigationIcon());
        assertEquals(home.notificationPermissionCode, shadowOf(home).getLastRequestedPermission().requestCode);
        ScreenFiles.idle();
        // The cast reaches the callback the loaded ad was given and checks that it is an
        // InterstitialShowCallback.
        assertTrue(((sn) home.interstitialAd).c.contentCallback.callback instanceof InterstitialShowCallback);
        assertEquals(View.VISIBLE, home.getHomeLayout1().getVisibility());

        ConnectivityManager network = (ConnectivityManager) home.getSystemService(Context.CONNECTIVITY_SERVICE);
        // With no active network the device looks offline, and loading again must leave
        // interstitialAd null.
        shadowOf(network).setActiveNetworkInfo(null);
        home.loadInterstitialAd(home, home.getToolbar(), home.getHomeLayout1(), home.getHomeLayout2());
        ScreenFiles.idle();
        assertNull(home.interstitialAd);
    }

    @Test
    public void toolCardOpensThePickedImageInItsScreen() throws Exception {
        // A mapped tool card asks the system picker with galleryRequestCode, and a picked image
        // goes straight to that tool's screen.
        click(R.id.add_Filter_Cv);
        IntentForResult pick = nextForResult();
        assertEquals(MediaStore.ACTION_PICK_IMAGES, pick.intent.getAction());
        assertEquals(home.galleryRequestCode, pick.requestCode);
        Uri image = image();
        assertOpened(FiltersActivity.class, image, answer(pick, Activity.RESULT_OK, picked(image)));
    }

    @Test
    public void unmappedCardsGoToThePhotoEditorWhoseResultIsToasted() throws Exception {
        // The stickers card has no screen of its own, so the picked image goes to
        // DsPhotoEditorActivity; the same editor request is then answered three ways: OK with data
        // gives the saved toast, OK without data the invalid-file toast, and a cancel the cancel
        // toast.
        click(R.id.place_Stickers_Cv);
        Uri image = image();
        answer(nextForResult(), Activity.RESULT_OK, picked(image));
        IntentForResult editor = nextForResult();
        assertEquals(DsPhotoEditorActivity.class.getName(), editor.intent.getComponent().getClassName());
        assertEquals(image, editor.intent.getData());
        assertEquals(home.editorRequestCode, editor.requestCode);
        answer(editor, Activity.RESULT_OK, picked(image));
        assertToast(R.string.image_saved_toast);
        answer(editor, Activity.RESULT_OK, null);
        assertToast(R.string.invalid_file_toast);
        answer(editor, Activity.RESULT_CANCELED, null);
        assertToast(R.string.cancel_toast);
    }

    @Test
    public void sketchCardShowsTheUploadPageUntilBack() throws Exception {
        // The sketch card shows the upload page in place of the main layout and toolbar; back from
        // that page restores the main layout and clears the selected action to "".
        click(R.id.generate_Sketch_Cv);
        assertEquals(View.VISIBLE, home.getHomeLayout2().getVisibility());
        assertEquals(View.GONE, home.getHomeLayout1().getVisibility());
        assertEquals(View.GONE, home.getToolbar().getVisibility());
        assertEquals(home.getString(R.string.image_into_sketch), home.getHomeTextView().getText().toString());
        click(R.id.upload_Image_Cv);
        Uri image = image();
        assertOpened(SketchActivity.class, image, answer(nextForResult(), Activity.RESULT_OK, picked(image)));
        home.onBackPressed();
        assertEquals(View.VISIBLE, home.getHomeLayout1().getVisibility());
        assertEquals(View.GONE, home.getHomeLayout2().getVisibility());
        assertEquals("", home.getSelectedAction());
    }

    @Test
    public void cameraAndGalleryCardsOpenTheEditorOncePermitted() throws Exception {
        // Granting the whole group first skips the permission prompt, so the gallery and camera
        // cards start their intents at once.
        shadowOf(home.getApplication()).grantPermissions(PermissionGroup.PERMISSIONS);
        click(R.id.gallery_Cv);
        IntentForResult gallery = nextForResult();
        assertEquals(Intent.ACTION_GET_CONTENT, gallery.intent.getAction());
        Uri image = image();
        assertOpened(EditorActivity.class, image, answer(gallery, Activity.RESULT_OK, picked(image)));

        click(R.id.camera_Cv);
        IntentForResult camera = nextForResult();
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, camera.intent.getAction());
        // The camera is given an output uri, and its result carries no data, so the editor must be
        // opened with that same uri.
        Uri photo = camera.intent.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        assertTrue(photo.toString().endsWith("/captured_image.jpg"));
        assertOpened(EditorActivity.class, photo, answer(camera, Activity.RESULT_OK, null));

        // With the permissions denied, the gallery card's request is refused through
        // FinalActivityTest's helper, which must end in the denied toast.
        shadowOf(home.getApplication()).denyPermissions(PermissionGroup.PERMISSIONS);
        click(R.id.gallery_Cv);
        FinalActivityTest.denyDexterRequest();
        assertToast(R.string.permission_denied_toast);
    }

    @Test
    public void permissionAnswersOpenTheGalleryOrAskForTheNextOne() {
        // Permission answers are fed in directly: a granted storage request opens the gallery with
        // galleryRequestCode, a denied one toasts.
        String[] storage = {Manifest.permission.READ_EXTERNAL_STORAGE};
        home.onRequestPermissionsResult(home.storagePermissionCode, storage, new int[]{PackageManager.PERMISSION_GRANTED});
        IntentForResult gallery = nextForResult();
        assertEquals(Intent.ACTION_GET_CONTENT, gallery.intent.getAction());
        assertEquals(home.galleryRequestCode, gallery.requestCode);
        home.onRequestPermissionsResult(home.storagePermissionCode, storage, new int[]{PackageManager.PERMISSION_DENIED});
        assertToast(R.string.permission_denied_toast);

        // A granted camera request is followed by a request under audioPermissionCode rather than
        // by the camera itself.
        home.onRequestPermissionsResult(home.cameraPermissionCode, new String[]{Manifest.permission.CAMERA}, new int[]{PackageManager.PERMISSION_GRANTED});
        assertEquals(home.audioPermissionCode, shadowOf(home).getLastRequestedPermission().requestCode);
    }

    @Test
    public void backAsksBeforeLeaving() {
        // Back on the main page shows a dialog: "no" only dismisses it, while "yes" finishes the
        // activity.
        home.onBackPressed();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(dialog.isShowing());
        dialog.findViewById(R.id.no_Btn).performClick();
        assertFalse(dialog.isShowing());
        assertFalse(home.isFinishing());
        home.onBackPressed();
        ShadowAlertDialog.getLatestAlertDialog().findViewById(R.id.yes_Btn).performClick();
        assertTrue(home.isFinishing());
    }

    @Test
    public void drawerItemsOpenTheirPagesAndCloseTheDrawer() {
        // Items and expected targets are parallel arrays matched by index; Feedback is expected to
        // name a package rather than a url.
        int[] items = {R.id.nav_Rate_Us, R.id.nav_Privacy_Policy, R.id.nav_More_Apps, R.id.nav_Share_With_Friends, R.id.nav_Feedback};
        String[] opened = {home.getPlayStoreUrl(), home.getSiteUrl(), home.getDeveloperUrl(), home.getAppShareUrl(), "com.google.android.gm"};
        for (int i = 0; i < items.length; i++) {
            // Opening without animation puts the drawer fully open at once, so each item starts
            // from the same state.
            home.getDrawerLayout().openDrawer(GravityCompat.START, false);
            assertTrue(home.getNavigationView().getMenu().performIdentifierAction(items[i], 0));
            // Sixty 16 ms frames (960 ms) of clock time plus computeScroll let the drawer's
            // closing animation run to the end before isDrawerOpen is checked.
            for (int frame = 0; frame < 60; frame++) {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16));
                home.getDrawerLayout().computeScroll();
            }
            assertFalse(home.getDrawerLayout().isDrawerOpen(GravityCompat.START));
            Intent started = shadowOf(home).getNextStartedActivity();
            // A share goes through a chooser, so its wrapped intent is the one compared.
            if (Intent.ACTION_CHOOSER.equals(started.getAction())) {
                started = started.getParcelableExtra(Intent.EXTRA_INTENT);
            }
            // The target is the data uri if there is one, else the package, else the shared text.
            String target = started.getData() != null ? started.getData().toString()
                    : started.getPackage() != null ? started.getPackage() : started.getStringExtra(Intent.EXTRA_TEXT);
            assertEquals(opened[i], target);
        }
        // Exit reuses the same leave dialog as back.
        home.getNavigationView().getMenu().performIdentifierAction(R.id.nav_Exit, 0);
        assertTrue(ShadowAlertDialog.getLatestAlertDialog().isShowing());
    }

    @Test
    public void availableUpdateIsStartedAndOfferedOnceDownloaded() {
        // The fake manager replaces the real one, and home's listener must be registered before
        // any download state changes so it sees each change.
        FakeAppUpdateManager updates = new FakeAppUpdateManager(home);
        home.setAppUpdateManager(updates);
        updates.registerListener(home.getUpdateListener());
        // An available update must bring up the confirmation dialog once the info result is handed
        // to the handler.
        updates.setUpdateAvailable(2);
        new TaskSuccessForwarder(new AppUpdateInfoHandler(home, 0), 1).onSuccess(updates.getAppUpdateInfo().getResult());
        assertTrue(updates.isConfirmationDialogVisible());
        updates.userAcceptsUpdate();
        updates.downloadStarts();
        // A download that has only started shows no dialog; completion shows the install offer.
        assertNull(ShadowDialog.getLatestDialog());
        updates.downloadCompletes();
        Dialog offer = ShadowDialog.getLatestDialog();
        assertTrue(offer.isShowing());
        offer.findViewById(R.id.cancel_Btn).performClick();
        assertFalse(offer.isShowing());

        // Cancelling only hides the offer: pausing and resuming with the update still downloaded
        // shows it again, and install there shows the fake manager's install splash.
        controller.pause().resume();
        ScreenFiles.idle();
        offer = ShadowDialog.getLatestDialog();
        assertTrue(offer.isShowing());
        offer.findViewById(R.id.install_Btn).performClick();
        assertFalse(offer.isShowing());
        assertTrue(updates.isInstallSplashScreenVisible());
    }
}
