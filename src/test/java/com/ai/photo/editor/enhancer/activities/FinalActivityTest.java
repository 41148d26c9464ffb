/*
 * Robolectric tests of the result screen, opened with an "imageUri" extra that points at a small
 * JPEG in the cache. Back closes the screen, and share wraps an ACTION_SEND of the file in a
 * chooser. Save copies the file byte for byte into a Photo Enhancer folder under Pictures and
 * reports success, failure or a denied permission through a toast. Permissions are granted or
 * denied on the application shadow, and a missing one sends the flow through Dexter's screen,
 * which denyDexterRequest answers.
 */
package com.ai.photo.editor.enhancer.activities;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.Environment;

import com.ai.photo.editor.enhancer.R;
import com.karumi.dexter.DexterActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.file.Files;
import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import permissions.PermissionGroup;

@RunWith(RobolectricTestRunner.class)
public class FinalActivityTest {
    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * Save writes its copies into this folder; the tests list it or block it.
     */
    private final File saved = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), "Photo Enhancer");

    /** Answers Dexter's permission screen (started when a permission is missing) by denying all it asks for. */
    static void denyDexterRequest() {
        Intent request = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        // Only create is run; the permission request read on the next line is the one the shadow
        // recorded for this activity.
        DexterActivity dexter = Robolectric.buildActivity(DexterActivity.class, request).create().get();
        ShadowActivity.PermissionsRequest asked = shadowOf(dexter).getLastRequestedPermission();
        // Each requested permission gets PERMISSION_DENIED, one result per name, matching the
        // array the callback receives.
        int[] denied = new int[asked.requestedPermissions.length];
        Arrays.fill(denied, PackageManager.PERMISSION_DENIED);
        dexter.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, denied);
        ScreenFiles.idle();
    }

    private File jpeg() throws Exception {
        Bitmap picture = Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888);
        picture.eraseColor(Color.rgb(200, 40, 40));
        File file = File.createTempFile("result", ".jpg", app.getCacheDir());
        try (FileOutputStream out = new FileOutputStream(file)) {
            // The file is encoded once here at quality 90. The save test compares raw bytes, so
            // the copy must not be re-encoded.
            picture.compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        return file;
    }

    private FinalActivity open(File image) {
        Intent intent = new Intent(app, FinalActivity.class);
        // A null image leaves the extra out, so the screen opens with no image, as the empty share
        // case needs.
        if (image != null) {
            intent.putExtra("imageUri", Uri.fromFile(image).toString());
        }
        return Robolectric.buildActivity(FinalActivity.class, intent).setup().get();
    }

    private void save(File image) {
        // Permissions are granted first so saving goes ahead without Dexter's screen; secondView
        // is the save button.
        shadowOf(app).grantPermissions(PermissionGroup.PERMISSIONS);
        open(image).binding.secondView.performClick();
        ScreenFiles.idle();
    }

    @Test
    public void showsTheImageAndBackLeaves() throws Exception {
        FinalActivity screen = open(jpeg());
        ScreenFiles.idleUntil(() -> ((android.widget.ImageView) screen.binding.fifthView).getDrawable() != null);
        // sixthView acts as the back button.
        screen.binding.sixthView.performClick();
        assertTrue(screen.isFinishing());
    }

    @Test
    public void shareOffersTheImageToOtherApps() throws Exception {
        File image = jpeg();
        FinalActivity screen = open(image);
        screen.binding.thirdView.performClick();
        Intent chooser = shadowOf(screen).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals(Uri.fromFile(image), send.getParcelableExtra(Intent.EXTRA_STREAM));
        // The read grant flag lets the receiving app open the file uri.
        assertTrue((send.getFlags() & Intent.FLAG_GRANT_READ_URI_PERMISSION) != 0);

        // Without an image, share starts nothing.
        FinalActivity empty = open(null);
        empty.binding.thirdView.performClick();
        assertNull(shadowOf(empty).getNextStartedActivity());
    }

    @Test
    public void saveCopiesTheImageIntoPictures() throws Exception {
        File image = jpeg();
        save(image);
        File[] copies = saved.listFiles();
        assertEquals(1, copies.length);
        // The name is "Photo Enhancer ", fourteen digits and ".jpg".
        assertTrue(copies[0].getName().matches("Photo Enhancer \\d{14}\\.jpg"));
        assertArrayEquals(Files.readAllBytes(image.toPath()), Files.readAllBytes(copies[0].toPath()));
        // The first broadcast carries the copy's uri as its data.
        assertEquals(Uri.fromFile(copies[0]), shadowOf(app).getBroadcastIntents().get(0).getData());
        assertEquals(app.getString(R.string.image_saved_toast), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void saveFailureOrDenialIsToldToTheUser() throws Exception {
        saved.getParentFile().mkdirs();
        // A plain file at the folder's path makes the copy fail, and the failure toast must
        // follow.
        assertTrue(saved.createNewFile());
        save(jpeg());
        assertEquals(app.getString(R.string.fail_toast), ShadowToast.getTextOfLatestToast());

        // With permissions denied, save opens Dexter's screen; denying there must show the
        // permission toast.
        shadowOf(app).denyPermissions(PermissionGroup.PERMISSIONS);
        open(jpeg()).binding.secondView.performClick();
        denyDexterRequest();
        assertEquals(app.getString(R.string.permission_denied_toast), ShadowToast.getTextOfLatestToast());
    }
}
