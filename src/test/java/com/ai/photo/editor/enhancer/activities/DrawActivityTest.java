/*
 * Robolectric tests of the drawing screen on an 80x80 white picture; setup waits until the picture
 * reaches the PhotoEditorView. The tests drive the shape, brush, opacity and colour panels, check
 * that their settings add up on the shared shapeBuilder, and draw strokes through
 * PhotoEditorScreens. They also undo and redo strokes and follow Next to the result screen. Glide
 * is torn down after each test so its loads do not reach the next one.
 */
package com.ai.photo.editor.enhancer.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;

import com.ai.photo.editor.enhancer.R;
import com.bumptech.glide.Glide;

import ja.burhanrashid52.photoeditor.DrawingView;
import ja.burhanrashid52.photoeditor.shape.ShapeType;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class DrawActivityTest {
    /**
     * This is a fresh screen for each test, set by open.
     */
    private DrawActivity draw;

    @Before
    public void open() throws Exception {
        Bitmap white = Bitmap.createBitmap(80, 80, Bitmap.Config.ARGB_8888);
        white.eraseColor(Color.WHITE);
        draw = ScreenFiles.start(DrawActivity.class, ScreenFiles.imageUri(white), null);
        // The source drawable is not yet set right after start, so the tests wait for it before
        // touching the view.
        ScreenFiles.idleUntil(() -> draw.binding.photoEditorView.getSource().getDrawable() != null);
    }

    @After
    public void closeGlide() {
        Glide.tearDown();
    }

    @Test
    public void opensReadyToDrawWithTheSharedBuilder() {
        // The screen opens already in brush-drawing mode with a Brush shape type, with no tool to
        // pick first.
        assertTrue(draw.photoEditor.getBrushDrawableMode());
        assertTrue(draw.shapeBuilder.getShapeType() instanceof ShapeType.Brush);
    }

    @Test
    public void panelsShowOneContainerAndCrossHidesThem() {
        View options = draw.findViewById(R.id.options);
        PhotoEditorScreens.assertPanels(draw, draw.binding.shape, draw.binding.brush, draw.binding.opacity, draw.binding.color);
        assertEquals(View.VISIBLE, options.getVisibility());
        draw.binding.imgCross.performClick();
        assertEquals(View.GONE, options.getVisibility());
    }

    @Test
    public void thePictureKeepsItsSizeWhileAPanelShows() {
        // The height is read before the panel opens, so the assertion compares the view's size
        // across the layout change.
        int height = draw.binding.photoEditorView.getHeight();
        draw.binding.shape.performClick();
        ScreenFiles.idle();
        assertEquals(View.VISIBLE, draw.findViewById(R.id.options).getVisibility());
        assertEquals(height, draw.binding.photoEditorView.getHeight());
    }

    @Test
    public void shapeSizeOpacityAndColourAccumulateOnTheBuilder() {
        // Every control writes to the same builder, so switching to arrow afterwards keeps the
        // size 12 set earlier. Colour row 5 is green, and row 2 is red elsewhere.
        draw.binding.shapeRadioGroup.check(R.id.rectRadioButton);
        draw.binding.shapeSize.setProgress(12);
        draw.binding.shapeOpacity.setProgress(200);
        draw.binding.color.performClick();
        PhotoEditorScreens.tapRow(draw.binding.shapeColors, 5);
        assertTrue(draw.shapeBuilder.getShapeType() instanceof ShapeType.Rectangle);
        assertEquals(12f, draw.shapeBuilder.getShapeSize(), 0f);
        assertEquals(200, (int) draw.shapeBuilder.getShapeOpacity());
        assertEquals(Color.GREEN, draw.shapeBuilder.getShapeColor());
        draw.binding.shapeRadioGroup.check(R.id.arrowRadioButton);
        assertTrue(draw.shapeBuilder.getShapeType() instanceof ShapeType.Arrow);
        assertEquals(12f, draw.shapeBuilder.getShapeSize(), 0f);
    }

    @Test
    public void aStrokeIsAddedAndUndoRedoTakeItBackAndForth() {
        DrawingView layer = PhotoEditorScreens.stroke(draw.binding.photoEditorView, 10, 10, 60, 60);
        // getDrawingPath().first holds the drawn strokes. One stroke makes its size 1, undo takes
        // it to 0 and redo back to 1.
        assertEquals(1, layer.getDrawingPath().first.size());
        draw.binding.imgUndo.performClick();
        assertEquals(0, layer.getDrawingPath().first.size());
        draw.binding.imgRedo.performClick();
        assertEquals(1, layer.getDrawingPath().first.size());
    }

    /** Draws a 20 px line across the middle of the layer in the colour of the swatch row. */
    private void drawLineAcross(int colorRow) {
        draw.binding.shapeSize.setProgress(20);
        draw.binding.color.performClick();
        PhotoEditorScreens.tapRow(draw.binding.shapeColors, colorRow);
        View layer = draw.binding.photoEditorView.getDrawingView$photoeditor_release();
        // The line runs from x = 0 to the layer's full width at half its height, so it crosses the
        // centre of whatever gets saved.
        PhotoEditorScreens.stroke(draw.binding.photoEditorView, 0, layer.getHeight() / 2f, layer.getWidth(), layer.getHeight() / 2f);
    }

    @Test
    public void nextSavesTheDrawingForTheResultScreen() throws Exception {
        drawLineAcross(2);
        Bitmap saved = PhotoEditorScreens.savedByNext(draw, draw.binding.btnNext);
        assertEquals(Color.RED, saved.getPixel(saved.getWidth() / 2, saved.getHeight() / 2));
        // The saved picture is wider than 200 px though the source is 80 px, so the save covers
        // the whole drawing layer rather than just the picture.
        assertTrue("the stroke runs past the 80 px picture", saved.getWidth() > 200);
    }

    /** Draws a line across the middle in the colour row, saves with Next and opens the result screen. */
    private FinalActivity saveLineAndOpenResult(int colorRow) throws Exception {
        drawLineAcross(colorRow);
        PhotoEditorScreens.next(draw.binding.btnNext);
        // The test waits for Next to start an activity, then builds FinalActivity from that very
        // intent.
        ScreenFiles.idleUntil(() -> shadowOf(draw).peekNextStartedActivity() != null);
        FinalActivity result = Robolectric.buildActivity(FinalActivity.class, shadowOf(draw).getNextStartedActivity()).setup().get();
        // A centre of 0 means the image view shows nothing yet, so waiting for a non-zero centre
        // waits for the saved picture to load.
        ScreenFiles.idleUntil(() -> PhotoEditorScreens.centre((ImageView) result.binding.fifthView) != 0);
        return result;
    }

    @Test
    public void eachSaveShowsItsOwnPictureOnTheResultScreen() throws Exception {
        // Two saves run in a row, red then green; the second result screen must show green, not
        // the first file.
        assertEquals(Color.RED, PhotoEditorScreens.centre((ImageView) saveLineAndOpenResult(2).binding.fifthView));
        assertEquals(Color.GREEN, PhotoEditorScreens.centre((ImageView) saveLineAndOpenResult(5).binding.fifthView));
    }

    @Test
    public void backAsksOnlyAfterSomethingWasDrawn() {
        // Nothing has been drawn yet, so back closes straight away without asking.
        draw.onBackPressed();
        assertTrue(draw.isFinishing());

        // A second screen started without a picture still takes a stroke; after that, back must
        // ask first, and only discarding closes it.
        DrawActivity drawn = ScreenFiles.start(DrawActivity.class, null, null);
        PhotoEditorScreens.stroke(drawn.binding.photoEditorView, 10, 10, 40, 40);
        ScreenFiles.assertBackAsksAndDiscardCloses(drawn, drawn.binding.imgBack::performClick);
    }
}
