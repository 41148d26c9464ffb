// Stand-in for the DsPhotoEditor SDK's sticker screen (its sticker art is not rebuilt): it shows the image in a
// sticker view and hands the view's picture back at once through the project's ScaleBitmapTask.
package com.dsphotoeditor.sdk.activity;

import android.app.Activity;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;

import com.dsphotoeditor.sdk.R;

import editor.tasks.ScaleBitmapTask;

import sticker.StickerView;

public class DsPhotoEditorStickerActivity extends Activity {

    /** The image to put stickers on. */
    public static Bitmap A;
    /** The image's width and height. */
    public int t;
    public int u;
    /** Progress indicator. */
    public View w;
    private StickerView stickers;

    public static StickerView c(DsPhotoEditorStickerActivity activity) {
        return activity.stickers;
    }

    @Override
    protected void onCreate(Bundle state) {
        super.onCreate(state);
        setContentView(R.layout.activity_ds_photo_editor_sub);
        stickers = findViewById(R.id.ds_photo_editor_sub_image);
        w = findViewById(R.id.ds_photo_editor_sub_progress);
        stickers.setImageBitmap(A);
        t = A.getWidth();
        u = A.getHeight();
        new ScaleBitmapTask(this).execute();
    }
}
