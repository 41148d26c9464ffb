// Stand-in for the DsPhotoEditor SDK's orientation panel: four buttons, each running the project's RotateFlipTask.
package editor.ui;

import android.app.Fragment;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.dsphotoeditor.sdk.R;
import com.dsphotoeditor.sdk.activity.DsPhotoEditorActivity;

public class OrientationFragment extends Fragment implements View.OnClickListener {

    /** The bitmap kept in step with the shown one (the stand-in keeps one size, so it starts as the same). */
    public static Bitmap editedBitmap;
    public Bitmap sourceBitmap;
    public DsPhotoEditorActivity activity;

    public static DsPhotoEditorActivity getEditorActivity(OrientationFragment fragment) {
        return fragment.activity;
    }

    public static Bitmap getSourceBitmap(OrientationFragment fragment) {
        return fragment.sourceBitmap;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup parent, Bundle state) {
        ViewGroup root = (ViewGroup) inflater.inflate(R.layout.fragment_ds_photo_editor_orientation, parent, false);
        activity = (DsPhotoEditorActivity) getActivity();
        activity.x(getString(R.string.ds_photo_editor_main_bottom_bar_orientation));
        activity.v(activity.x.getDrawable());
        sourceBitmap = activity.r();
        editedBitmap = sourceBitmap;
        for (int i = 0; i < root.getChildCount(); i++) {
            root.getChildAt(i).setOnClickListener(this);
        }
        return root;
    }

    @Override
    public void onClick(View view) {
        new RotateFlipTask(this).execute(new Integer[]{view.getId()});
    }
}
