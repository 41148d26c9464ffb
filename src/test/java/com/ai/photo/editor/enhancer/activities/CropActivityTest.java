/*
 * Robolectric tests, run with native graphics so pixels are real, of the crop screen opened on a
 * 400x300 gradient picture. They pick ratio, free or circle windows through the cards and check
 * the crop window and the cropped pixels. They also check where Next sends the result for each
 * source, and that back closes the screen. Each test opens its own screen through open.
 */
package com.ai.photo.editor.enhancer.activities;

import static com.ai.photo.editor.enhancer.activities.ScreenFiles.EDITOR;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Rect;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.ai.photo.editor.enhancer.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class CropActivityTest {

    /** 400x300: each pixel's red is x * 255 / 399 and its green y * 255 / 299, so a crop's pixels tell their origin. */
    private static Bitmap gradient() {
        // Blue is fixed at 128 and every pixel is opaque. With integer division, x = 0 gives red 0
        // and x = 399 gives red 255.
        Bitmap picture = Bitmap.createBitmap(400, 300, Bitmap.Config.ARGB_8888);
        for (int y = 0; y < 300; y++) {
            for (int x = 0; x < 400; x++) {
                picture.setPixel(x, y, Color.rgb(x * 255 / 399, y * 255 / 299, 128));
            }
        }
        return picture;
    }

    /**
     * In these tests a null source is the home flow, where Next opens the result screen; EDITOR
     * makes Next hand the crop back instead.
     */
    private static CropActivity open(String source) throws Exception {
        return ScreenFiles.start(CropActivity.class, ScreenFiles.imageUri(gradient()), source);
    }

    /**
     * The click goes to the crop_Cv view inside the card, not to the card itself.
     */
    private static void tap(CropActivity crop, int card) {
        crop.findViewById(card).findViewById(R.id.crop_Cv).performClick();
    }

    @Test
    public void opensWithRatioCardsAndDefaultFreeWindow() throws Exception {
        CropActivity crop = open(null);
        View nine = crop.findViewById(R.id.crop_Nine);
        assertEquals("16:9", ((TextView) nine.findViewById(R.id.crop_Tv)).getText().toString());
        View preview = nine.findViewById(R.id.crop_Iv);
        // The preview takes the card's ratio through its ConstraintLayout dimensionRatio, not only
        // through its label.
        assertEquals("16:9", ((ConstraintLayout.LayoutParams) preview.getLayoutParams()).dimensionRatio);
        // The default window insets a tenth on each side: 400 / 10 = 40 and 300 / 10 = 30, leaving
        // a 320 x 240 window.
        assertEquals(new Rect(40, 30, 360, 270), crop.cropImageView.getCropRect());
    }

    @Test
    public void ratioCardCropsTheImageAtThatRatio() throws Exception {
        CropActivity crop = open(null);
        tap(crop, R.id.crop_Nine);
        Rect window = crop.cropImageView.getCropRect();
        Bitmap cropped = crop.cropImageView.getCroppedImage();
        assertEquals(16 / 9f, cropped.getWidth() / (float) cropped.getHeight(), 0.02f);
        assertEquals(window.width(), cropped.getWidth());
        // Red encodes x and green encodes y, so matching crop pixel (5, 7) to the gradient at the
        // window offset shows the crop is cut at the window's position, unscaled.
        assertEquals(gradient().getPixel(window.left + 5, window.top + 7), cropped.getPixel(5, 7));

        crop.getFreeCropCard().performClick();
        assertEquals(new Rect(40, 30, 360, 270), crop.cropImageView.getCropRect());
    }

    @Test
    public void circleCropsASquareWithTransparentCorners() throws Exception {
        CropActivity crop = open(null);
        crop.getCircleCropCard().performClick();
        Bitmap cropped = crop.cropImageView.getCroppedImage();
        assertEquals(cropped.getWidth(), cropped.getHeight());
        // Pixel (1, 1) lies outside the inscribed circle, so it must be fully transparent while
        // the centre stays opaque.
        assertEquals(0, Color.alpha(cropped.getPixel(1, 1)));
        assertEquals(255, Color.alpha(cropped.getPixel(cropped.getWidth() / 2, cropped.getHeight() / 2)));
    }

    @Test
    public void nextFromHomeOpensFinalWithTheCropAsJpeg() throws Exception {
        CropActivity crop = open(null);
        crop.getNextButton().performClick();
        Bitmap saved = ScreenFiles.openedInFinal(crop, "image/jpeg");
        // 320 x 240 is the untouched default window, saved as JPEG and handed to the result
        // screen.
        assertEquals(320, saved.getWidth());
        assertEquals(240, saved.getHeight());
    }

    @Test
    public void nextFromEditorReturnsTheCrop() throws Exception {
        CropActivity crop = open(EDITOR);
        // The crop_One card gives a window the test expects to be square, and that shape must
        // survive the JPEG handed back to the editor.
        tap(crop, R.id.crop_One);
        crop.getNextButton().performClick();
        Bitmap saved = ScreenFiles.returnedToEditor(crop, "image/jpeg");
        assertEquals(saved.getWidth(), saved.getHeight());
    }

    @Test
    public void nextFromEditorWithoutAPictureKeepsTheScreenOpen() {
        // With no picture uri at all, Next must leave the screen open.
        CropActivity crop = ScreenFiles.start(CropActivity.class, null, EDITOR);
        crop.getNextButton().performClick();
        assertFalse(crop.isFinishing());
    }

    @Test
    public void backFinishes() throws Exception {
        CropActivity crop = open(null);
        crop.getBinding().imgBack.performClick();
        assertTrue(crop.isFinishing());
    }
}
