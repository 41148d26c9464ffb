// Stand-in for the DsPhotoEditor SDK's crop screen: the image in the cropper stand-in with a free crop window, and a
// Done control that hands back the window's pixels with RESULT_OK.
package com.dsphotoeditor.sdk.activity;

import android.app.Activity;
import android.graphics.Bitmap;
import android.os.Bundle;

import com.dsphotoeditor.sdk.R;
import com.theartofdev.edmodo.cropper.CropImageView;

public class DsPhotoEditorCropActivity extends Activity {

    /** The image to crop. */
    public static Bitmap t;

    @Override
    protected void onCreate(Bundle state) {
        super.onCreate(state);
        setContentView(R.layout.activity_ds_photo_editor_crop);
        CropImageView cropper = findViewById(R.id.ds_photo_editor_crop_image);
        cropper.setImageBitmap(t);
        findViewById(R.id.ds_photo_editor_sub_done).setOnClickListener(view -> {
            DsPhotoEditorActivity.H = cropper.getCroppedImage();
            setResult(RESULT_OK);
            finish();
        });
    }
}
