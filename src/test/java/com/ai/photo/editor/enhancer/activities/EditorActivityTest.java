/*
 * Robolectric tests of the main editor on a 60x40 blue picture; each test waits until the
 * PhotoEditorView's source shows blue. The tool strip rvTools has nine rows, in order: shape,
 * text, eraser, filter, emoji, sticker, crop, background remover and sketch. Tests tap these rows
 * by position, so reordering the tools breaks them. The tests cover each tool's panel and its
 * effect on layers, the builder or the picture. They also cover how results from the crop,
 * background remover and sketch screens replace the picture, the gallery pick behind Dexter's
 * screen, saving through Next, and another app's ACTION_EDIT request.
 */
package com.ai.photo.editor.enhancer.activities;

import static com.ai.photo.editor.enhancer.activities.PhotoEditorScreens.centre;
import static com.ai.photo.editor.enhancer.activities.PhotoEditorScreens.lastLayer;
import static com.ai.photo.editor.enhancer.activities.PhotoEditorScreens.layers;
import static com.ai.photo.editor.enhancer.activities.PhotoEditorScreens.tapRow;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.ContentResolver;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.ai.photo.editor.enhancer.R;
import com.bumptech.glide.Glide;
import com.karumi.dexter.DexterActivity;

import ja.burhanrashid52.photoeditor.PhotoFilter;
import ja.burhanrashid52.photoeditor.shape.ShapeType;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import app.dialogs.AddTextDialog;
import fragments.EmojiFragment;
import fragments.StickerFragment;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class EditorActivityTest {
    /**
     * This is a fresh editor for each test, started by open.
     */
    private EditorActivity editor;

    private static String picture(int width, int height, int color) throws Exception {
        // The bitmap has a single colour, so the centre pixel alone tells which picture is shown.
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(color);
        return ScreenFiles.imageUri(bitmap);
    }

    @Before
    public void open() throws Exception {
        editor = ScreenFiles.start(EditorActivity.class, picture(60, 40, Color.BLUE), null);
        // Until the centre reads blue the picture has not reached the view, and later checks would
        // race the load.
        ScreenFiles.idleUntil(() -> centre(editor.photoEditorView.getSource()) == Color.BLUE);
    }

    @After
    public void closeGlide() {
        Glide.tearDown();
    }

    private void tool(int position) {
        tapRow(editor.rvTools, position);
    }

    private String label() {
        return editor.txtCurrentTool.getText().toString();
    }

    /** Types into the open add-text dialog, optionally taps a colour, and presses done. */
    private void enterText(String text, int colorPosition) {
        // The dialog is looked up by its fragment tag, so a tool tap must have shown it first; a
        // null here means no dialog opened.
        AddTextDialog dialog = (AddTextDialog) editor.getSupportFragmentManager().findFragmentByTag(AddTextDialog.TAG);
        assertNotNull(dialog);
        dialog.addTextEditText.setText(text);
        // A negative position skips tapping a colour.
        if (colorPosition >= 0) {
            tapRow(dialog.requireView().findViewById(R.id.add_text_color_picker_recycler_view), colorPosition);
        }
        dialog.requireView().findViewById(R.id.add_text_done_tv).performClick();
        // Idling lets the done click reach the editor before the caller counts layers.
        ScreenFiles.idle();
    }

    @Test
    public void opensThePictureWithToolAndFilterStripsAndNothingToUndo() {
        // Nine tools and one strip row per PhotoFilter value; with no edits yet, undo and redo are
        // disabled and the btns bar stays hidden.
        assertEquals(9, editor.rvTools.getAdapter().getItemCount());
        assertEquals(PhotoFilter.values().length, editor.rvFilters.getAdapter().getItemCount());
        assertFalse(editor.imgUndo.isEnabled());
        assertFalse(editor.imgRedo.isEnabled());
        assertEquals(View.GONE, editor.binding.btns.getVisibility());
    }

    @Test
    public void shapeToolDrawsWithTheChosenShapeSizeOpacityAndColour() {
        tool(0);
        assertEquals(View.VISIBLE, editor.binding.btns.getVisibility());
        assertEquals(View.VISIBLE, editor.findViewById(R.id.drawOptions).getVisibility());
        assertEquals(View.GONE, editor.findViewById(R.id.filterOptions).getVisibility());
        // The shape tool turns brush-drawing mode on and shows the draw panel, not the filter one.
        assertTrue(editor.getPhotoEditor().getBrushDrawableMode());
        assertEquals("Shape", label());

        editor.binding.shapeRadioGroup.check(R.id.ovalRadioButton);
        editor.binding.shapeSize.setProgress(40);
        editor.binding.shapeOpacity.setProgress(100);
        PhotoEditorScreens.assertPanels(editor, editor.binding.shape, editor.binding.brush, editor.binding.opacity, editor.binding.color);
        // Colour row 2 is red. Once these settings are made, the label reads "Brush" instead of
        // "Shape".
        tapRow(editor.binding.shapeColors, 2);
        assertTrue(editor.shapeBuilder.getShapeType() instanceof ShapeType.Oval);
        assertEquals(40f, editor.shapeBuilder.getShapeSize(), 0f);
        assertEquals(100, (int) editor.shapeBuilder.getShapeOpacity());
        assertEquals(Color.RED, editor.shapeBuilder.getShapeColor());
        assertEquals("Brush", label());

        // The cross closes the draw panel and the colour container together.
        editor.binding.imgCross.performClick();
        assertEquals(View.GONE, editor.findViewById(R.id.drawOptions).getVisibility());
        assertEquals(View.GONE, editor.findViewById(R.id.colorContainer).getVisibility());
    }

    @Test
    public void aStrokeDrawnWhileThePanelShowsStaysOnItsPicturePixelsAndIsSavedThere() throws Exception {
        EditorActivity tall = ScreenFiles.start(EditorActivity.class, picture(40, 60, Color.BLUE), null);
        ScreenFiles.idleUntil(() -> centre(tall.photoEditorView.getSource()) == Color.BLUE);
        tapRow(tall.rvTools, 0);
        tall.binding.color.performClick();
        tapRow(tall.binding.shapeColors, 2);
        ImageView source = tall.photoEditorView.getSource();
        // This is the point halfway across and a quarter down in the picture's own pixels, mapped
        // through the image matrix into view coordinates for the stroke.
        float[] quarter = {source.getDrawable().getIntrinsicWidth() / 2f, source.getDrawable().getIntrinsicHeight() / 4f};
        source.getImageMatrix().mapPoints(quarter);
        PhotoEditorScreens.stroke(tall.photoEditorView, quarter[0] - 4, quarter[1], quarter[0] + 4, quarter[1]);
        tall.binding.imgCross.performClick();
        Bitmap saved = PhotoEditorScreens.savedByNext(tall, tall.binding.btnNext);
        // After the panel closes and the picture is saved, red must sit at half width and quarter
        // height of the saved picture, the same picture point where the stroke began.
        assertEquals(Color.RED, saved.getPixel(saved.getWidth() / 2, saved.getHeight() / 4));
    }

    @Test
    public void textIsAddedInItsColourEditedAndUndone() {
        tool(1);
        // Pressing done with empty text adds no layer.
        enterText("", -1);
        assertEquals(0, layers(editor.photoEditorView));

        tool(1);
        enterText("Hello", 2);
        assertEquals(1, layers(editor.photoEditorView));
        TextView text = lastLayer(editor.photoEditorView).findViewById(R.id.tvPhotoEditorText);
        assertEquals("Hello", text.getText().toString());
        assertEquals(Color.RED, text.getCurrentTextColor());
        assertEquals("Text", label());
        assertTrue(editor.imgUndo.isEnabled());

        // Calling the edit callback directly reopens the dialog on the existing layer. Entering
        // "Bye" then changes that same TextView rather than adding a new layer.
        editor.onEditTextChangeListener(lastLayer(editor.photoEditorView), "Hello", Color.RED);
        ScreenFiles.idle();
        enterText("Bye", -1);
        assertEquals("Bye", text.getText().toString());

        // Undo removes the text layer and enables redo; redo brings the layer back.
        editor.imgUndo.performClick();
        assertEquals(0, layers(editor.photoEditorView));
        assertTrue(editor.imgRedo.isEnabled());
        editor.imgRedo.performClick();
        assertEquals(1, layers(editor.photoEditorView));
    }

    @Test
    public void eraserToolErasesWhatIsDrawn() {
        tool(2);
        assertEquals("Eraser Mode", label());
        PhotoEditorScreens.stroke(editor.photoEditorView, 5, 5, 30, 20);
        // The test takes a transfer mode on the stroke's paint as the mark of an erasing stroke
        // rather than a painting one.
        assertNotNull(editor.photoEditorView.getDrawingView$photoeditor_release().getDrawingPath().first.peek()
                .getPaint().getXfermode());
    }

    @Test
    public void filterToolSlidesInTheStripAndTickKeepsWhileCloseResets() {
        List<String> calls = new ArrayList<>();
        // The wrapped photoEditor records each call as text, so the test sees which filter effects
        // reach the editor.
        editor.photoEditor = PhotoEditorScreens.recording(editor.photoEditor, calls);
        tool(3);
        assertEquals(View.VISIBLE, editor.findViewById(R.id.filterOptions).getVisibility());
        assertEquals(View.GONE, editor.findViewById(R.id.drawOptions).getVisibility());
        // The strip's start is pinned to the parent's start, its place once slid in.
        assertEquals(ConstraintSet.PARENT_ID, ((ConstraintLayout.LayoutParams) editor.rvFilters.getLayoutParams()).startToStart);
        assertEquals("Filter", label());

        tapRow(editor.rvFilters, 2);
        editor.findViewById(R.id.imgTick).performClick();
        // The tick keeps BLACK_WHITE from row 2 as the only call and hides the button bar.
        assertEquals(List.of("setFilterEffect[BLACK_WHITE]"), calls);
        assertEquals(View.GONE, editor.binding.btns.getVisibility());
        tool(3);
        // Closing instead resets the effect with NONE, the second recorded call.
        editor.findViewById(R.id.imgClose).performClick();
        assertEquals("setFilterEffect[NONE]", calls.get(1));
        assertEquals(View.GONE, editor.binding.btns.getVisibility());
    }

    private void pickFromSheet(DialogFragment sheet, int position) {
        // The sheet must be showing before the tap and gone after it, since picking a row
        // dismisses it.
        assertTrue(sheet.isAdded());
        tapRow((RecyclerView) sheet.requireView(), position);
        assertFalse(sheet.isAdded());
    }

    @Test
    public void emojiAndStickerSheetsAddTheirPickAndClose() throws Exception {
        tool(4);
        // The emoji layer is there right after the pick, so it is counted at once.
        pickFromSheet(editor.emojiBSFragment, 0);
        assertEquals(1, layers(editor.photoEditorView));
        assertEquals("Emoji", label());

        tool(5);
        pickFromSheet(editor.stickerBSFragment, 0);
        // The sticker layer is not checked at once; the test waits until it becomes the second
        // layer.
        ScreenFiles.idleUntil(() -> layers(editor.photoEditorView) == 2);
    }

    @Test
    public void cropBgRemoverAndSketchEditThePictureAndTheirResultReplacesIt() throws Exception {
        Class<?>[] screens = {CropActivity.class, BgRemoverActivity.class, SketchActivity.class};
        // Rows 6 to 8 open crop, background remover and sketch in turn.
        for (int i = 0; i < 3; i++) {
            tool(6 + i);
            ShadowActivity.IntentForResult started = shadowOf(editor).getNextStartedActivityForResult();
            assertEquals(screens[i].getName(), started.intent.getComponent().getClassName());
            // Each tool opens for a result with request code 1, passing the current picture's uri
            // and "EditorActivity" as the source.
            assertEquals(1, started.requestCode);
            assertEquals(editor.imageUriString, started.intent.getStringExtra("imageUri"));
            assertEquals("EditorActivity", started.intent.getStringExtra("source"));
            int color = new int[]{Color.RED, Color.GREEN, Color.YELLOW}[i];
            String processed = picture(30, 20, color);
            // The returned "processedImageUri" becomes the shown picture and the new
            // imageUriString, so the next pass hands that result to the next tool.
            shadowOf(editor).receiveResult(started.intent, Activity.RESULT_OK, new Intent().putExtra("processedImageUri", processed));
            ScreenFiles.idleUntil(() -> centre(editor.photoEditorView.getSource()) == color);
            assertEquals(processed, editor.imageUriString);
        }
    }

    @Test
    public void galleryAsksForPermissionsThenReplacesThePictureAndClearsTheLayers() throws Exception {
        shadowOf(editor.getApplication()).grantPermissions(permissions.PermissionGroup.PERMISSIONS);
        tool(4);
        // An emoji layer is added first so the later clearing of layers can be seen.
        pickFromSheet(editor.emojiBSFragment, 0);
        editor.findViewById(R.id.imgGallery).performClick();
        Intent dexter = shadowOf(editor.getApplication()).getNextStartedActivity();
        // The gallery tap starts Dexter's screen through the application; building that screen
        // lets the permission check finish so the pick can start.
        Robolectric.buildActivity(DexterActivity.class, dexter).setup();
        ScreenFiles.idleUntil(() -> shadowOf(editor).peekNextStartedActivityForResult() != null);
        ShadowActivity.IntentForResult pick = shadowOf(editor).getNextStartedActivityForResult();
        assertEquals(53, pick.requestCode);
        assertEquals("image/*", pick.intent.getType());

        String picked = picture(20, 10, Color.MAGENTA);
        shadowOf(editor).receiveResult(pick.intent.setComponent(null), Activity.RESULT_OK, new Intent().setData(Uri.parse(picked)));
        // Layers are already cleared when the result arrives, before the new picture has loaded.
        assertEquals(0, layers(editor.photoEditorView));
        ScreenFiles.idleUntil(() -> centre(editor.photoEditorView.getSource()) == Color.MAGENTA);
    }

    @Test
    public void nextSavesTheEditedPictureForTheResultScreen() throws Exception {
        Bitmap saved = PhotoEditorScreens.savedByNext(editor, editor.binding.btnNext);
        // The saved file must show the same blue picture as the source view.
        PhotoEditorScreens.assertShows(editor.photoEditorView.getSource(), saved, Color.BLUE);

        // Deleting the saved file and putting a directory at its path makes the next save fail.
        assertTrue(new File(editor.getCacheDir(), "edited_image.png").delete());
        assertTrue(new File(editor.getCacheDir(), "edited_image.png").mkdir());
        PhotoEditorScreens.next(editor.binding.btnNext);
        ScreenFiles.idleUntil(() -> ShadowToast.getTextOfLatestToast() != null);
        // A failed save shows this toast and starts no result screen.
        assertEquals("Failed to save edited image", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(editor).getNextStartedActivity());
    }

    /** Robolectric's MediaStore answers every getBitmap with a blank 100 px square; this one reads the file. */
    @Implements(MediaStore.Images.Media.class)
    public static class ReadingMediaStore {
        @Implementation
        protected static Bitmap getBitmap(ContentResolver resolver, Uri uri) throws IOException {
            // try-with-resources closes the stream once it is decoded.
            try (InputStream in = resolver.openInputStream(uri)) {
                return BitmapFactory.decodeStream(in);
            }
        }
    }

    /** Opens the editor as another app does: ACTION_EDIT with the picture as data and no "imageUri" extra. */
    private EditorActivity editRequest(String picture) {
        // setClass gives the edit intent its component, so this activity can be built from it.
        Intent edit = new Intent(Intent.ACTION_EDIT, Uri.parse(picture)).setClass(editor, EditorActivity.class);
        EditorActivity opened = Robolectric.buildActivity(EditorActivity.class, edit).setup().get();
        ScreenFiles.idle();
        return opened;
    }

    @Test
    @Config(shadows = ReadingMediaStore.class)
    public void anotherAppsEditRequestShowsAndSavesThePictureFromItsData() throws Exception {
        // The picture comes only from the intent's data, yet it must be shown and saved just like
        // one passed as "imageUri".
        EditorActivity opened = editRequest(picture(50, 30, Color.GREEN));
        assertEquals(Color.GREEN, centre(opened.photoEditorView.getSource()));
        Bitmap saved = PhotoEditorScreens.savedByNext(opened, opened.binding.btnNext);
        PhotoEditorScreens.assertShows(opened.photoEditorView.getSource(), saved, Color.GREEN);
    }

    @Test
    @Config(shadows = ReadingMediaStore.class)
    public void anotherAppsEditRequestHandsItsPictureToTheToolsAndTakesTheSquareCropBack() throws Exception {
        String given = picture(90, 60, Color.GREEN);
        EditorActivity opened = editRequest(given);
        // Rows 7 and 8 (background remover, then sketch) each receive the given uri as "imageUri";
        // their started intents are taken and dropped.
        for (int bgRemoverThenSketch = 7; bgRemoverThenSketch <= 8; bgRemoverThenSketch++) {
            tapRow(opened.rvTools, bgRemoverThenSketch);
            assertEquals(given, shadowOf(opened).getNextStartedActivityForResult().intent.getStringExtra("imageUri"));
        }
        tapRow(opened.rvTools, 6);
        ShadowActivity.IntentForResult started = shadowOf(opened).getNextStartedActivityForResult();
        assertEquals(given, started.intent.getStringExtra("imageUri"));

        // The crop screen is built from the very intent the editor started, so it reads the same
        // uri.
        CropActivity crop = Robolectric.buildActivity(CropActivity.class, started.intent).setup().get();
        ScreenFiles.idle();
        crop.findViewById(R.id.crop_One).findViewById(R.id.crop_Cv).performClick();
        crop.getNextButton().performClick();
        Bitmap cropped = ScreenFiles.returnedToEditor(crop, "image/jpeg");
        // 48 is four fifths of the 60 px height, so the 1:1 crop of the 90x60 picture is a 48 x 48
        // square.
        assertEquals(48, cropped.getWidth());
        assertEquals(48, cropped.getHeight());
        // The crop's own result intent is fed back to the editor.
        shadowOf(opened).receiveResult(started.intent, Activity.RESULT_OK, shadowOf(crop).getResultIntent());
        ImageView source = opened.photoEditorView.getSource();
        // The wait ends once the shown drawable is as wide as it is tall.
        ScreenFiles.idleUntil(() -> source.getDrawable() != null
                && source.getDrawable().getIntrinsicWidth() == source.getDrawable().getIntrinsicHeight());
    }

    @Test
    public void backAlwaysAsksAndOnlyDiscardCloses() {
        // Even with the picture untouched, back asks first, and only discarding closes the editor.
        ScreenFiles.assertBackAsksAndDiscardCloses(editor, editor.binding.imgBack::performClick);
    }
}
