// Stand-in for the DsPhotoEditor SDK's sticker screen (its sticker art is not rebuilt): the image in a sticker view, a
// row of plain placeholder stickers that a tap adds to it, and a Done control that hands the view's picture back
// through the project's ScaleBitmapTask.
package com.dsphotoeditor.sdk.activity;

import android.app.Activity;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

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
        setContentView(R.layout.activity_ds_photo_editor_sticker);
        stickers = findViewById(R.id.ds_photo_editor_sub_image);
        w = findViewById(R.id.ds_photo_editor_sub_progress);
        stickers.setImageBitmap(A);
        t = A.getWidth();
        u = A.getHeight();
        ViewGroup bar = findViewById(R.id.ds_photo_editor_sticker_bar);
        for (int art : new int[]{R.drawable.ds_sticker_circle, R.drawable.ds_sticker_square, R.drawable.ds_sticker_triangle}) {
            ImageView choice = new ImageView(this);
            choice.setImageResource(art);
            choice.setContentDescription(getString(R.string.ds_photo_editor_main_bottom_bar_sticker));
            choice.setOnClickListener(view -> stickers.addSticker(getDrawable(art)));
            bar.addView(choice);
        }
        findViewById(R.id.ds_photo_editor_sub_done).setOnClickListener(view -> new ScaleBitmapTask(this).execute());
    }
}
