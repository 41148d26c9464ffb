/*
 * Drives BgRemoverActivity through ScreenFiles. The screen loads a generated picture, removes its
 * background under a progress dialog and trims to the subject; a swatch then colours the frame,
 * next saves or returns the cut-out, and back asks before leaving. Each test starts its own
 * screen.
 */
package com.ai.photo.editor.enhancer.activities;

import static com.ai.photo.editor.enhancer.activities.ScreenFiles.EDITOR;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;

import com.ai.photo.editor.enhancer.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class BgRemoverActivityTest {
    /**
     * The subject's opaque red is checked again in every result to tell the subject apart from the
     * removed background.
     */
    private static final int SUBJECT = 0xFFD02020;

    /** 120x90 pale grey with a red disc of radius 20 at (60, 45); the screen scales it by 10 to 1200x900. */
    private static String discOnGrey() throws Exception {
        Bitmap picture = Bitmap.createBitmap(120, 90, Bitmap.Config.ARGB_8888);
        for (int y = 0; y < 90; y++) {
            for (int x = 0; x < 120; x++) {
                // Points within 20 of the centre form the subject, 400 being 20 squared.
                boolean inside = (x - 60) * (x - 60) + (y - 45) * (y - 45) <= 400;
                picture.setPixel(x, y, inside ? SUBJECT : 0xFFE0E0E0);
            }
        }
        return ScreenFiles.imageUri(picture);
    }

    /** Starts the screen and waits until the segmentation has run and the progress dialog is gone. */
    private static BgRemoverActivity removed(String source) throws Exception {
        BgRemoverActivity screen = ScreenFiles.start(BgRemoverActivity.class, discOnGrey(), source);
        // The dialog is up and cannot be cancelled while the segmentation runs.
        assertTrue(ShadowDialog.getShownDialogs().contains(screen.progressDialog));
        assertFalse(shadowOf(screen.progressDialog).isCancelable());
        // Waits until the dialog closes.
        ScreenFiles.idleUntil(() -> !screen.progressDialog.isShowing());
        return screen;
    }

    @Test
    public void removesTheBackgroundAndTrimsToTheSubject() throws Exception {
        Bitmap shown = ((BitmapDrawable) removed(null).pictureView.getDrawable()).getBitmap();
        // The disc spans 41 source pixels, about 410 on screen, so a trimmed width and height of
        // 400 within 20 are expected.
        assertEquals(400, shown.getWidth(), 20);
        assertEquals(400, shown.getHeight(), 20);
        // Corners just inside the trimmed edge are fully transparent, which shows the background
        // is gone.
        assertEquals(0, Color.alpha(shown.getPixel(2, 2)));
        assertEquals(0, Color.alpha(shown.getPixel(shown.getWidth() - 3, shown.getHeight() - 3)));
        assertEquals(SUBJECT, shown.getPixel(shown.getWidth() / 2, shown.getHeight() / 2));
    }

    @Test
    public void undecodableFileToasts() throws Exception {
        // A file that does not exist cannot be decoded, so the screen shows a toast and no
        // progress dialog stays up.
        BgRemoverActivity screen = ScreenFiles.start(BgRemoverActivity.class, "file:///nonexistent.png", null);
        assertEquals(screen.getString(R.string.invalid_file_toast), ShadowToast.getTextOfLatestToast());
        assertFalse(screen.progressDialog.isShowing());
    }

    @Test
    public void swatchPaintsTheFrameAndNextSavesTheCutOutOverIt() throws Exception {
        BgRemoverActivity screen = removed(null);
        // The third swatch sets the frame's background to light grey 0xFFD3D3D3.
        screen.colorCardThree.performClick();
        assertEquals(0xFFD3D3D3, ((ColorDrawable) screen.imageFrame.getBackground()).getColor());

        screen.nextButton.performClick();
        Bitmap saved = ScreenFiles.openedInFinal(screen, "image/png");
        // The saved PNG has the frame colour behind the cut-out and the subject at its centre.
        assertEquals(0xFFD3D3D3, saved.getPixel(1, 1));
        assertEquals(SUBJECT, saved.getPixel(saved.getWidth() / 2, saved.getHeight() / 2));
    }

    @Test
    public void nextFromEditorReturnsTheCutOut() throws Exception {
        // When started from the editor, next hands the result back instead of opening the final
        // screen.
        BgRemoverActivity screen = removed(EDITOR);
        screen.nextButton.performClick();
        Bitmap saved = ScreenFiles.returnedToEditor(screen, "image/png");
        // With no swatch chosen, the returned cut-out keeps a transparent corner.
        assertEquals(0, Color.alpha(saved.getPixel(1, 1)));
    }

    @Test
    public void backAsksUnlessTheToolbarBackIsUsed() throws Exception {
        BgRemoverActivity screen = removed(null);
        // The system back asks first, and discarding then closes the screen.
        ScreenFiles.assertBackAsksAndDiscardCloses(screen, screen::onBackPressed);

        BgRemoverActivity other = removed(null);
        // The toolbar back finishes the screen at once.
        other.binding.imgBack.performClick();
        assertTrue(other.isFinishing());
    }
}
