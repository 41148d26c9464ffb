// Stand-in for the DsPhotoEditor SDK's drawing screen: the image under a drawing layer for finger strokes, and a Done
// control that hands the drawing back through the project's ImageTask (mode 2).
package com.dsphotoeditor.sdk.activity;

import android.app.Activity;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;

import com.dsphotoeditor.sdk.R;
import com.dsphotoeditor.sdk.ui.DrawingView;

import editor.ui.ImageTask;

public class DsPhotoEditorDrawActivity extends Activity {

    /** The image to draw on. */
    public static Bitmap y;
    /** Progress indicator. */
    public View t;
    private DrawingView drawing;

    public static DrawingView c(DsPhotoEditorDrawActivity activity) {
        return activity.drawing;
    }

    @Override
    protected void onCreate(Bundle state) {
        super.onCreate(state);
        setContentView(R.layout.activity_ds_photo_editor_draw);
        drawing = findViewById(R.id.ds_photo_editor_sub_image);
        drawing.setImageBitmap(y);
        t = findViewById(R.id.ds_photo_editor_sub_progress);
        findViewById(R.id.ds_photo_editor_sub_done).setOnClickListener(view -> {
            t.setVisibility(View.VISIBLE);
            new ImageTask(2, this).execute(new Void[0]);
        });
    }
}
