/*
 * Runs SketchActivity on a known picture under native graphics and checks the rendered sketch's
 * size and pixels. It also checks the toast for an unreadable file, where next saves the PNG with
 * and without the editor as source, and the back dialog.
 */
package com.ai.photo.editor.enhancer.activities;

import static com.ai.photo.editor.enhancer.activities.ScreenFiles.EDITOR;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;

import com.ai.photo.editor.enhancer.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

/**
 * Native graphics make the bitmap operations produce real pixels, so the pixel checks mean
 * something.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class SketchActivityTest {

    /** 300x200 white with a black 100x100 square at (100, 50); the screen scales it by 4 to 1200x800. */
    private static String squareOnWhite() throws Exception {
        Bitmap picture = Bitmap.createBitmap(300, 200, Bitmap.Config.ARGB_8888);
        picture.eraseColor(Color.WHITE);
        for (int y = 50; y < 150; y++) {
            for (int x = 100; x < 200; x++) {
                picture.setPixel(x, y, Color.BLACK);
            }
        }
        return ScreenFiles.imageUri(picture);
    }

    /**
     * The sketch is grey, so the red channel is read as the grey level, from 0 (black) to 255
     * (white).
     */
    private static int gray(Bitmap b, int x, int y) {
        return Color.red(b.getPixel(x, y));
    }

    @Test
    public void rendersAPencilSketchOfThePicture() throws Exception {
        SketchActivity sketch = ScreenFiles.start(SketchActivity.class, squareOnWhite(), null);
        Bitmap shown = ((BitmapDrawable) sketch.pictureIv.getDrawable()).getBitmap();
        // 300x200 scaled by 4 gives 1200x800, and a shown point (X, Y) maps to source (X/4, Y/4).
        assertEquals(1200, shown.getWidth());
        assertEquals(800, shown.getHeight());
        // (100, 100) maps to (25, 25), plain white, and (600, 400) maps to (150, 100), the
        // square's flat interior: both stay light, so flat areas come out near white.
        assertTrue(gray(shown, 100, 100) > 240);
        assertTrue(gray(shown, 600, 400) > 240);
        // (403, 400) maps to about (100.75, 100), the square's left edge, and (600, 203) to about
        // (150, 50.75), its top edge: edges come out dark.
        assertTrue(gray(shown, 403, 400) < 60);
        assertTrue(gray(shown, 600, 203) < 60);
    }

    @Test
    public void undecodableFileToasts() throws Exception {
        // A uri naming no file ends in the invalid-file toast.
        SketchActivity sketch = ScreenFiles.start(SketchActivity.class, "file:///nonexistent.png", null);
        assertEquals(sketch.getString(R.string.invalid_file_toast), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void nextSavesThePngForFinalOrTheEditor() throws Exception {
        SketchActivity sketch = ScreenFiles.start(SketchActivity.class, squareOnWhite(), null);
        // Without a source, next opens FinalActivity with a saved PNG as wide as the image view;
        // with EDITOR as the source, the PNG is returned to the caller as the result.
        sketch.nextButton.performClick();
        Bitmap saved = ScreenFiles.openedInFinal(sketch, "image/png");
        assertEquals(sketch.pictureIv.getWidth(), saved.getWidth());

        SketchActivity fromEditor = ScreenFiles.start(SketchActivity.class, squareOnWhite(), EDITOR);
        fromEditor.nextButton.performClick();
        ScreenFiles.returnedToEditor(fromEditor, "image/png");
    }

    @Test
    public void backAsksBeforeDiscarding() throws Exception {
        SketchActivity sketch = ScreenFiles.start(SketchActivity.class, squareOnWhite(), null);
        ScreenFiles.assertBackAsksAndDiscardCloses(sketch, sketch::onBackPressed);

        // With no image at all, back finishes at once without asking.
        SketchActivity empty = ScreenFiles.start(SketchActivity.class, null, null);
        empty.onBackPressed();
        assertTrue(empty.isFinishing());
    }
}
