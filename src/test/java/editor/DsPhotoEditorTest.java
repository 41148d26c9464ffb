/*
 * Drives the editor activity under Robolectric with native graphics, on a small generated image
 * whose left half is DARK and right half LIGHT, so each edit can be checked by reading a few
 * pixels. Helpers write the image file, open the editor and poll until a picture appears, click
 * views and idle the main looper, and read back the shown bitmap. Tool screens are taken from the
 * intent the editor started for a result, driven, and then their result is handed back with
 * receiveResult. done registers an output stream for a MediaStore Uri before tapping Done, so the
 * saved bytes can be decoded and checked.
 */
package editor;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.ContentValues;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.RectF;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.SeekBar;

import com.ai.photo.editor.enhancer.activities.PhotoEditorScreens;
import com.dsphotoeditor.sdk.R;
import com.dsphotoeditor.sdk.activity.DsPhotoEditorActivity;
import com.dsphotoeditor.sdk.activity.DsPhotoEditorCropActivity;
import com.dsphotoeditor.sdk.activity.DsPhotoEditorDrawActivity;
import com.dsphotoeditor.sdk.activity.DsPhotoEditorStickerActivity;
import com.dsphotoeditor.sdk.activity.DsPhotoEditorTextActivity;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.file.Files;
import java.util.Arrays;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowPausedAsyncTask;
import org.robolectric.shadows.ShadowToast;

/** The photo editor screen (the SDK stand-in) running the project's editor tools, on a 40x20 image. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class DsPhotoEditorTest {
    /**
     * Opaque greys with equal channels, so red() of each is the grey level: 0x40 is 64 and 0xc0 is
     * 192, and changes in brightness show in the red channel alone.
     */
    private static final int DARK = 0xff404040;
    private static final int LIGHT = 0xffc0c0c0;

    @Before
    public void runTasksInPlace() {
        // Runs AsyncTask work on the calling thread, so the editor's background work finishes
        // inside the click or idle that started it instead of on a pool thread that the test would
        // have to wait for.
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
    }

    private static void idle() {
        // Runs every task queued on the main looper, so handlers posted by a click, a seek bar
        // change or a load run before the next assertion reads state.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** 20 high, left half dark, right half light. */
    private static Uri image(int width) throws IOException {
        // Example: width 40 gives columns 0 to 19 DARK and 20 to 39 LIGHT, since width / 2 is 20;
        // for an odd width the extra column goes to the light half.
        Bitmap b = Bitmap.createBitmap(width, 20, Bitmap.Config.ARGB_8888);
        for (int x = 0; x < width; x++) {
            for (int y = 0; y < 20; y++) {
                b.setPixel(x, y, x < width / 2 ? DARK : LIGHT);
            }
        }
        // Always the same cache file, so each call overwrites the last image; PNG is lossless, so
        // the editor decodes exactly DARK and LIGHT.
        File f = new File(RuntimeEnvironment.getApplication().getCacheDir(), "in.png");
        try (FileOutputStream out = new FileOutputStream(f)) {
            b.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return Uri.fromFile(f);
    }

    private static DsPhotoEditorActivity open(Uri uri, Bundle extras) throws InterruptedException {
        // The image Uri goes in as intent data and the directory has leading and trailing spaces;
        // putExtras comes last, so the caller's extras can override the directory key.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), DsPhotoEditorActivity.class)
                .setData(uri).putExtra("ds_photo_editor_output_directory", " Trips ").putExtras(extras);
        DsPhotoEditorActivity editor = Robolectric.buildActivity(DsPhotoEditorActivity.class, intent).setup().get();
        // Glide loads on its own threads.
        for (int i = 0; i < 500 && editor.x.getDrawable() == null && !editor.isFinishing(); i++) {
            // Polls at most 500 times with 10 ms sleeps, about five seconds, and stops once
            // editor.x has a drawable or the editor is finishing, as it does for an unreadable
            // file; idle applies results that the loader posts back to the main looper.
            Thread.sleep(10);
            idle();
        }
        return editor;
    }

    private static DsPhotoEditorActivity open() throws Exception {
        // The default case: a 40x20 image and no extra options.
        return open(image(40), new Bundle());
    }

    private static void click(Activity activity, int id) {
        // A missing id makes findViewById return null and this throws NullPointerException; idling
        // afterwards makes the click's posted effects visible to the next line.
        activity.findViewById(id).performClick();
        idle();
    }

    private static Bitmap shown(DsPhotoEditorActivity editor) {
        // Throws if editor.x has no drawable yet or if its drawable is not a BitmapDrawable.
        return ((BitmapDrawable) editor.x.getDrawable()).getBitmap();
    }

    private static int red(int color) {
        // Bits 16 to 23 of an ARGB int; for DARK this gives 64.
        return (color >> 16) & 255;
    }

    @Test
    public void opensTheImageUnderTheToolBarWithIcons() throws Exception {
        Bundle extras = new Bundle();
        // Hides tools by index; the assertions below show that 0 and 14 are the first and last of
        // the bar's 15 children.
        extras.putIntArray("ds_photo_editor_tools_to_hide", new int[]{0, 14});
        DsPhotoEditorActivity editor = open(image(400), extras);

        // Fitted to 9/10 of the test screen's 320 px short side.
        assertEquals(288, shown(editor).getWidth());
        // The height follows the 400x20 shape: 20 * 288 / 400 = 14.4, which becomes 14.
        assertEquals(14, shown(editor).getHeight());
        // Scaling down keeps the corner DARK, because the whole left half is a single colour.
        assertEquals(DARK, shown(editor).getPixel(0, 0));
        // The spaces are still present here; the save test below finds the relative path as
        // Pictures/Trips.
        assertEquals(" Trips ", editor.D);
        ViewGroup bar = editor.findViewById(R.id.ds_photo_editor_main_bottom_bar_button_container);
        assertEquals(15, bar.getChildCount());
        assertEquals(View.GONE, bar.getChildAt(0).getVisibility());
        assertEquals(View.GONE, bar.getChildAt(14).getVisibility());
        assertEquals(View.VISIBLE, bar.getChildAt(1).getVisibility());
        // Index 1 of getCompoundDrawables is the top drawable, so the button shows an icon above
        // its label.
        assertTrue(((Button) bar.getChildAt(1)).getCompoundDrawables()[1] != null);

        click(editor, R.id.ds_photo_editor_btn_contrast);
        assertEquals(4, editor.t);
        // Exposure and contrast both drive this seek bar id, as the adjustment test below does.
        assertTrue(editor.findViewById(R.id.ds_photo_editor_seek_bar) != null);
    }

    @Test
    public void anUnreadableImageToastsAndFinishesCancelled() throws Exception {
        File f = new File(RuntimeEnvironment.getApplication().getCacheDir(), "bad.png");
        // Text bytes behind a .png name, so decoding fails and the polling in open ends on
        // isFinishing rather than on a drawable.
        Files.writeString(f.toPath(), "not an image");
        DsPhotoEditorActivity editor = open(Uri.fromFile(f), new Bundle());

        assertTrue(editor.isFinishing());
        assertEquals(Activity.RESULT_CANCELED, shadowOf(editor).getResultCode());
        // The failure is reported with the generic unknown-error string.
        assertEquals(editor.getString(R.string.ds_photo_editor_error_unknown), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aFrameCoversTheBorderAndCancelRestoresTheImage() throws Exception {
        DsPhotoEditorActivity editor = open();
        click(editor, R.id.ds_photo_editor_btn_frame);
        ViewGroup frames = editor.findViewById(R.id.ds_photo_editor_frames_container);
        // Picks the first thumbnail; its effect is applied through the main looper, hence the
        // idle.
        frames.getChildAt(0).performClick();
        idle();

        // 40x20 is landscape: the first landscape frame (a red ring) goes over the image.
        assertEquals(R.drawable.ds_frame_landscape_1, editor.v);
        // The corner, 64 in red in the source, now has red above 150, so the frame covers the
        // border, while (10,10), inside it, keeps the source colour.
        assertTrue(red(shown(editor).getPixel(0, 0)) > 150);
        assertEquals(DARK, shown(editor).getPixel(10, 10));
        assertEquals(View.GONE, editor.B.getVisibility());

        click(editor, R.id.ds_photo_editor_btn_cancel);
        // Cancel puts back the unframed picture and leaves the fragment back stack empty.
        assertEquals(DARK, shown(editor).getPixel(0, 0));
        assertEquals(0, editor.getFragmentManager().getBackStackEntryCount());
    }

    @Test
    public void exposureBrightensAndContrastWidensTheSpread() throws Exception {
        DsPhotoEditorActivity editor = open();
        click(editor, R.id.ds_photo_editor_btn_exposure);
        ((SeekBar) editor.findViewById(R.id.ds_photo_editor_seek_bar)).setProgress(150);
        // Progress 150 raises red above DARK's 64.
        idle();
        assertTrue(red(shown(editor).getPixel(0, 0)) > red(DARK));
        ((SeekBar) editor.findViewById(R.id.ds_photo_editor_seek_bar)).setProgress(100);
        idle();
        // Progress 100 gives back DARK exactly, so 100 is the neutral point of the exposure bar.
        assertEquals(DARK, shown(editor).getPixel(0, 0));
        // Cancel first, so contrast starts from the unchanged image.
        click(editor, R.id.ds_photo_editor_btn_cancel);

        click(editor, R.id.ds_photo_editor_btn_contrast);
        ((SeekBar) editor.findViewById(R.id.ds_photo_editor_seek_bar)).setProgress(360);
        idle();
        Bitmap b = shown(editor);
        // In the source, LIGHT minus DARK in red is 192 - 64 = 128; at progress 360 the gap
        // between x 30 in the light half and x 0 in the dark half must exceed that.
        assertTrue(red(b.getPixel(30, 0)) - red(b.getPixel(0, 0)) > red(LIGHT) - red(DARK));
    }

    @Test
    public void rotateLeftTurnsTheRightSideToTheTop() throws Exception {
        DsPhotoEditorActivity editor = open();
        click(editor, R.id.ds_photo_editor_btn_orientation);
        click(editor, R.id.ds_photo_editor_btn_rotate_left);

        Bitmap b = shown(editor);
        assertEquals(20, b.getWidth());
        assertEquals(40, b.getHeight());
        // A left turn sends source column x to row 39 - x, so the light right half ends up in rows
        // 0 to 19 and the dark left half at the bottom.
        assertEquals(LIGHT, b.getPixel(10, 0));
        assertEquals(DARK, b.getPixel(10, 39));
    }

    /** Taps the tool and starts the screen it asked for with its request code. */
    private static <T extends Activity> T startTool(DsPhotoEditorActivity editor, int button, Class<T> screen, int requestCode) {
        // Asserts that the next activity the editor started for a result is that class with that
        // request code: 1 for sticker, 2 for text, 3 for crop and 4 for draw in the tests below.
        click(editor, button);
        ShadowActivity.IntentForResult started = shadowOf(editor).getNextStartedActivityForResult();
        assertEquals(screen.getName(), started.intent.getComponent().getClassName());
        assertEquals(requestCode, started.requestCode);
        // The tool is built from the same intent, so it gets whatever the editor put in it, and
        // setup runs its lifecycle up to visible.
        return Robolectric.buildActivity(screen, started.intent).setup().get();
    }

    /** The tool screen has finished with RESULT_OK: hands that to the editor and returns the picture it shows. */
    private static Bitmap handBack(DsPhotoEditorActivity editor, Activity tool) {
        // Idles first so that the tool's Done work, run through the main looper, has called finish
        // before the checks.
        idle();
        assertTrue(tool.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(tool).getResultCode());
        // receiveResult matches the tool's intent to the editor's pending request to find the
        // request code, then delivers RESULT_OK with an empty Intent, so no picture travels in the
        // result data.
        shadowOf(editor).receiveResult(tool.getIntent(), Activity.RESULT_OK, new Intent());
        return shown(editor);
    }

    /** Drags a finger across a view that shows the image fit-centre, between two points in the image's pixels. */
    private static void drag(View view, Bitmap image, float x0, float y0, float x1, float y1) {
        Matrix fit = new Matrix();
        // The fit-centre mapping from image pixels to view pixels, so a point such as image (4,10)
        // lands where that pixel is drawn in the view.
        fit.setRectToRect(new RectF(0, 0, image.getWidth(), image.getHeight()),
                new RectF(0, 0, view.getWidth(), view.getHeight()), Matrix.ScaleToFit.CENTER);
        float[] p = {x0, y0, x1, y1};
        fit.mapPoints(p);
        // After mapping, the array holds the start x and y and then the end x and y, all in view
        // coordinates.
        PhotoEditorScreens.swipe(view, p[0], p[1], p[2], p[3]);
    }

    /** Taps Done in the editor and decodes the picture it saved. */
    private static Bitmap saved(DsPhotoEditorActivity editor) {
        // Done writes JPEG unless corners are rounded; JPEG is lossy, so callers check sizes and
        // loose colour ranges rather than exact pixels.
        byte[] jpeg = done(editor);
        return BitmapFactory.decodeByteArray(jpeg, 0, jpeg.length);
    }

    private static boolean reddish(int color) {
        // A loose red test that tolerates blending and JPEG shifts: red above 200 with green and
        // blue below 90; DARK and LIGHT both fail it.
        return red(color) > 200 && Color.green(color) < 90 && Color.blue(color) < 90;
    }

    @Test
    public void textScreenHandsBackTheImageWithTheText() throws Exception {
        DsPhotoEditorActivity editor = open();
        Bitmap before = shown(editor);
        DsPhotoEditorTextActivity text = startTool(editor, R.id.ds_photo_editor_btn_text, DsPhotoEditorTextActivity.class, 2);
        // The text tool shows its entry dialog as it opens, so the latest dialog is the one to
        // fill in.
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        ((EditText) shadowOf(dialog).getView()).setText("Hi");
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();

        Bitmap after = handBack(editor, text);
        assertEquals(40, after.getWidth());
        // 40 x 20 = 800 pixels; comparing the whole arrays proves only that something changed, not
        // where the text was drawn.
        int[] a = new int[800], b = new int[800];
        before.getPixels(a, 0, 40, 0, 0, 40, 20);
        after.getPixels(b, 0, 40, 0, 0, 40, 20);
        assertTrue(!Arrays.equals(a, b));
    }

    @Test
    public void aStrokeDrawnInDrawComesBackOverTheImageAtItsSizeAndIsSaved() throws Exception {
        DsPhotoEditorActivity editor = open();
        DsPhotoEditorDrawActivity draw = startTool(editor, R.id.ds_photo_editor_btn_draw, DsPhotoEditorDrawActivity.class, 4);
        // A horizontal stroke along row 10 from x 4 to x 36, crossing both halves.
        drag(draw.findViewById(R.id.ds_photo_editor_sub_image), shown(editor), 4, 10, 36, 10);
        click(draw, R.id.ds_photo_editor_sub_done);

        Bitmap after = handBack(editor, draw);
        assertEquals(40, after.getWidth());
        assertEquals(20, after.getHeight());
        assertTrue(reddish(after.getPixel(10, 10)));
        assertTrue(reddish(after.getPixel(30, 10)));
        // Rows 2 and 18 keep their source colours, so the stroke stays near row 10 and the picture
        // was not rescaled.
        assertEquals(DARK, after.getPixel(10, 2));
        assertEquals(LIGHT, after.getPixel(30, 18));
        // The saved picture keeps the 40-pixel width and the stroke.
        Bitmap saved = saved(editor);
        assertEquals(40, saved.getWidth());
        assertTrue(reddish(saved.getPixel(30, 10)));
    }

    @Test
    public void theRegionChosenInCropComesBackAsThePictureAndIsSaved() throws Exception {
        DsPhotoEditorActivity editor = open();
        DsPhotoEditorCropActivity crop = startTool(editor, R.id.ds_photo_editor_btn_crop, DsPhotoEditorCropActivity.class, 3);
        View cropper = crop.findViewById(R.id.ds_photo_editor_crop_image);
        // Drawn as the screen shows it; then the window, (4,2)-(36,18) at first, is moved 4 px to the right.
        cropper.draw(new Canvas(Bitmap.createBitmap(cropper.getWidth(), cropper.getHeight(), Bitmap.Config.ARGB_8888)));
        // Dragging from image (20,10) to (24,10), inside the window, moves it from (4,2)-(36,18)
        // to (8,2)-(40,18), a 32x16 region.
        drag(cropper, shown(editor), 20, 10, 24, 10);
        click(crop, R.id.ds_photo_editor_sub_done);

        Bitmap after = handBack(editor, crop);
        assertEquals(32, after.getWidth());
        assertEquals(16, after.getHeight());
        // In the moved window, crop x 11 is source x 19, the last dark column, and crop x 12 is
        // source x 20, the first light one; an unmoved window would put both in the dark half.
        assertEquals(DARK, after.getPixel(11, 8));
        assertEquals(LIGHT, after.getPixel(12, 8));
        assertEquals(32, saved(editor).getWidth());
    }

    @Test
    public void aStickerPlacedInStickerComesBackOnThePictureAndIsSaved() throws Exception {
        DsPhotoEditorActivity editor = open();
        DsPhotoEditorStickerActivity sticker = startTool(editor, R.id.ds_photo_editor_btn_sticker, DsPhotoEditorStickerActivity.class, 1);
        ((ViewGroup) sticker.findViewById(R.id.ds_photo_editor_sticker_bar)).getChildAt(0).performClick();
        click(sticker, R.id.ds_photo_editor_sub_done);

        // The first sticker, the red circle, takes the left third: 6 px wide round (6,10).
        Bitmap after = handBack(editor, sticker);
        assertEquals(40, after.getWidth());
        assertEquals(20, after.getHeight());
        assertTrue(reddish(after.getPixel(6, 10)));
        // (6,2) lies above the 6 px circle and (30,10) in the right half, so both keep the source
        // colours.
        assertEquals(DARK, after.getPixel(6, 2));
        assertEquals(LIGHT, after.getPixel(30, 10));
        Bitmap saved = saved(editor);
        // The saved picture keeps the 20-pixel height and the sticker.
        assertEquals(20, saved.getHeight());
        assertTrue(reddish(saved.getPixel(6, 10)));
    }

    /** Taps Done: RESULT_OK with the MediaStore Uri the image went to, the editor finishing; returns the bytes saved. */
    private static byte[] done(DsPhotoEditorActivity editor) {
        // The assertions require the editor's insert to yield this Uri; registering a stream for
        // it captures what the editor writes to it.
        Uri uri = Uri.parse("content://media/external/images/media/1");
        ByteArrayOutputStream saved = new ByteArrayOutputStream();
        shadowOf(editor.getContentResolver()).registerOutputStream(uri, saved);

        click(editor, R.id.ds_photo_editor_btn_done);

        assertEquals(Activity.RESULT_OK, shadowOf(editor).getResultCode());
        assertEquals(uri, shadowOf(editor).getResultIntent().getData());
        // The editor ends itself after saving, with the Uri as result data.
        assertTrue(editor.isFinishing());
        return saved.toByteArray();
    }

    @Test
    public void doneSavesAJpegUnderPicturesAndReturnsItsUri() throws Exception {
        DsPhotoEditorActivity editor = open();
        // JPEG files begin with the bytes FF D8.
        assertArrayEquals(new byte[]{(byte) 0xff, (byte) 0xd8}, Arrays.copyOf(done(editor), 2));
        ContentValues values = shadowOf(editor.getContentResolver()).getInsertStatements().get(0).getContentValues();
        // The first insert's relative path is Pictures/ followed by the directory extra with its
        // spaces trimmed.
        assertEquals("Pictures/Trips", values.getAsString(MediaStore.Images.ImageColumns.RELATIVE_PATH));
    }

    @Test
    public void roundCornersMakeDoneSaveAPng() throws Exception {
        DsPhotoEditorActivity editor = open();
        click(editor, R.id.ds_photo_editor_btn_round_corner);
        ((SeekBar) editor.findViewById(R.id.ds_photo_editor_seek_bar)).setProgress(8);
        idle();
        click(editor, R.id.ds_photo_editor_btn_apply);
        // PNG files begin with 0x89 followed by 'P'; unlike JPEG, PNG can keep the transparent
        // corners.
        assertArrayEquals(new byte[]{(byte) 0x89, 'P'}, Arrays.copyOf(done(editor), 2));
    }

    @Test
    public void discardInTheLeaveDialogFinishesCancelled() throws Exception {
        DsPhotoEditorActivity editor = open();
        // Back shows a leave dialog rather than finishing; its negative button is the discard
        // choice.
        editor.onBackPressed();
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        idle();

        assertTrue(editor.isFinishing());
        assertEquals(Activity.RESULT_CANCELED, shadowOf(editor).getResultCode());
    }
}
