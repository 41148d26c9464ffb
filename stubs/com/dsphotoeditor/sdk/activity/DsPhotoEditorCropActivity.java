// Stand-in for the DsPhotoEditor SDK's crop screen: hands back the image it was given, uncropped, with RESULT_OK.
package com.dsphotoeditor.sdk.activity;

import android.app.Activity;
import android.graphics.Bitmap;
import android.os.Bundle;

public class DsPhotoEditorCropActivity extends Activity {

    /** The image to crop. */
    public static Bitmap t;

    @Override
    protected void onCreate(Bundle state) {
        super.onCreate(state);
        DsPhotoEditorActivity.H = t;
        setResult(RESULT_OK);
        finish();
    }
}
