// Stand-in for the DsPhotoEditor SDK's filter panel: three preset colour filters (mono, warm, cool) applied to the
// image as it was when the panel opened.
package editor.ui;

import android.app.Fragment;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.dsphotoeditor.sdk.R;
import com.dsphotoeditor.sdk.activity.DsPhotoEditorActivity;

import imaging.ImageOps;

public class FiltersFragment extends Fragment implements View.OnClickListener {

    private DsPhotoEditorActivity activity;
    private Bitmap source;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup parent, Bundle state) {
        ViewGroup root = (ViewGroup) inflater.inflate(R.layout.fragment_ds_photo_editor_filters, parent, false);
        activity = (DsPhotoEditorActivity) getActivity();
        activity.x(getString(R.string.ds_photo_editor_main_bottom_bar_filters));
        activity.v(activity.x.getDrawable());
        source = activity.r();
        for (int i = 0; i < root.getChildCount(); i++) {
            root.getChildAt(i).setOnClickListener(this);
        }
        return root;
    }

    @Override
    public void onClick(View view) {
        Bitmap result = source.copy(Bitmap.Config.ARGB_8888, true);
        int id = view.getId();
        if (id == R.id.ds_photo_editor_btn_filter_mono) {
            ImageOps.applySaturation(null, source, result, result, -100);
        } else {
            ImageOps.applyWarmth(null, source, result, result, id == R.id.ds_photo_editor_btn_filter_warm ? 60 : -60);
        }
        activity.x.setImageBitmap(result);
    }
}
