// Stand-in for the DsPhotoEditor SDK's drawing screen (no drawing layer): it shows the image and hands it back at
// once through the project's ImageTask (mode 2).
package com.dsphotoeditor.sdk.activity;

import android.app.Activity;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import com.dsphotoeditor.sdk.R;

import editor.ui.ImageTask;

public class DsPhotoEditorDrawActivity extends Activity {

    /** The image to draw on. */
    public static Bitmap y;
    /** Progress indicator. */
    public View t;

    @Override
    protected void onCreate(Bundle state) {
        super.onCreate(state);
        setContentView(R.layout.activity_ds_photo_editor_sub);
        ((ImageView) findViewById(R.id.ds_photo_editor_sub_image)).setImageBitmap(y);
        t = findViewById(R.id.ds_photo_editor_sub_progress);
        t.setVisibility(View.VISIBLE);
        new ImageTask(2, this).execute(new Void[0]);
    }
}
