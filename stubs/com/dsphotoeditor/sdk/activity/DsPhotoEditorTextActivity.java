// Stand-in for the DsPhotoEditor SDK's text screen: asks for a text, which the project's TextInputConfirmListener
// adds as a sticker, and hands the picture back through the project's ScaleBitmapTask when the dialog closes.
package com.dsphotoeditor.sdk.activity;

import android.app.Activity;
import android.app.AlertDialog;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;

import com.dsphotoeditor.sdk.R;

import editor.tasks.ScaleBitmapTask;
import editor.tasks.TextInputConfirmListener;

import sticker.StickerView;

public class DsPhotoEditorTextActivity extends Activity {

    /** The image to write on. */
    public static Bitmap A;
    /** The image's width and height. */
    public int t;
    public int u;
    /** Progress indicator. */
    public View x;
    private StickerView stickers;

    public static StickerView c(DsPhotoEditorTextActivity activity) {
        return activity.stickers;
    }

    @Override
    protected void onCreate(Bundle state) {
        super.onCreate(state);
        setContentView(R.layout.activity_ds_photo_editor_sub);
        stickers = findViewById(R.id.ds_photo_editor_sub_image);
        x = findViewById(R.id.ds_photo_editor_sub_progress);
        stickers.setImageBitmap(A);
        t = A.getWidth();
        u = A.getHeight();
        EditText input = new EditText(this);
        input.setHint(R.string.ds_photo_editor_text_hint);
        new AlertDialog.Builder(this)
                .setView(input)
                .setPositiveButton(android.R.string.ok, new TextInputConfirmListener(this, input))
                .setNegativeButton(android.R.string.cancel, null)
                .setOnDismissListener(dialog -> new ScaleBitmapTask(this).execute())
                .show();
    }
}
