/*
 * Frame picker for the editor. On view creation it takes the editor's current image as the
 * unframed source, sets editor.v to -1 and maps each thumbnail's view id to a portrait and a
 * landscape frame drawable. A tap picks the landscape set when the source is wider than tall,
 * starts an ImageTask in frame mode to lay that frame over the source in the background, stores
 * the drawable id in editor.v and highlights only the tapped thumbnail. If the editor shows no
 * drawable, it shows an error toast and pops itself off the back stack.
 */
package editor.ui;

import android.app.Fragment;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Toast;

import com.dsphotoeditor.sdk.R;
import com.dsphotoeditor.sdk.activity.DsPhotoEditorActivity;

public final class FrameFragment extends Fragment implements View.OnClickListener {

    /**
     * The unframed image; every tap frames this bitmap rather than the last result, so choosing a
     * second frame replaces the first instead of stacking on it.
     */
    public Bitmap sourceBitmap;
    public DsPhotoEditorActivity editor;
    public LinearLayout framesContainer;
    public SparseArray landscapeFrames;
    public SparseArray portraitFrames;
    public View rootView;

    /**
     * Entry i pairs with the i-th child of framesContainer in both arrays. Each array holds 19
     * ids, so a container with more than 19 children would run past the end in setupFrames.
     */
    public final int[] portraitFrameIds = new int[]{R.drawable.ds_frame_1, R.drawable.ds_frame_2, R.drawable.ds_frame_3, R.drawable.ds_frame_4, R.drawable.ds_frame_5, R.drawable.ds_frame_6, R.drawable.ds_frame_7, R.drawable.ds_frame_8, R.drawable.ds_frame_9, R.drawable.ds_frame_10, R.drawable.ds_frame_11, R.drawable.ds_frame_12, R.drawable.ds_frame_13, R.drawable.ds_frame_14, R.drawable.ds_frame_15, R.drawable.ds_frame_16, R.drawable.ds_frame_17, R.drawable.ds_frame_18, R.drawable.ds_frame_19};
    public final int[] landscapeFrameIds = new int[]{R.drawable.ds_frame_landscape_1, R.drawable.ds_frame_landscape_2, R.drawable.ds_frame_landscape_3, R.drawable.ds_frame_landscape_4, R.drawable.ds_frame_landscape_5, R.drawable.ds_frame_landscape_6, R.drawable.ds_frame_landscape_7, R.drawable.ds_frame_landscape_8, R.drawable.ds_frame_landscape_9, R.drawable.ds_frame_landscape_10, R.drawable.ds_frame_landscape_11, R.drawable.ds_frame_landscape_12, R.drawable.ds_frame_landscape_13, R.drawable.ds_frame_landscape_14, R.drawable.ds_frame_landscape_15, R.drawable.ds_frame_landscape_16, R.drawable.ds_frame_landscape_17, R.drawable.ds_frame_landscape_18, R.drawable.ds_frame_landscape_19};


    /**
     * Keys both maps by the child's view id, so onClick can go from the tapped view to a drawable
     * with no index.
     */
    public final void setupFrames() {
        this.portraitFrames = new SparseArray();
        this.landscapeFrames = new SparseArray();
        this.framesContainer = (LinearLayout) this.rootView.findViewById(R.id.ds_photo_editor_frames_container);
        for (int i = 0; i < this.framesContainer.getChildCount(); i++) {
            this.framesContainer.getChildAt(i).setOnClickListener(this);
            this.portraitFrames.put(this.framesContainer.getChildAt(i).getId(), this.portraitFrameIds[i]);
            this.landscapeFrames.put(this.framesContainer.getChildAt(i).getId(), this.landscapeFrameIds[i]);
        }
    }

    @Override
    public final void onClick(View view) {
        // A square source (width equal to height) uses the portrait set. For example, 1200×800
        // picks landscape and 800×1200 picks portrait.
        int frameId = (Integer) (this.sourceBitmap.getWidth() > this.sourceBitmap.getHeight()
                ? this.landscapeFrames : this.portraitFrames).get(view.getId());
        // The drawable id is the single Integer the task reads as value[0].
        new ImageTask(this).execute(new Integer[]{frameId});
        this.editor.v = frameId;
        // All highlights are cleared first, so only the thumbnail just tapped stays marked.
        for (int i = 0; i < this.framesContainer.getChildCount(); i++) {
            this.framesContainer.getChildAt(i).setBackgroundResource(android.R.color.transparent);
        }
        view.setBackgroundColor(-65281);
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        this.rootView = layoutInflater.inflate(R.layout.fragment_ds_photo_editor_frame, viewGroup, false);
        this.editor = (DsPhotoEditorActivity) getActivity();
        this.editor.x(getString(R.string.ds_photo_editor_main_bottom_bar_frame));
        // The drawable is later cast to BitmapDrawable, so the editor's image view must hold a
        // bitmap drawable here.
        Drawable drawable = this.editor.x.getDrawable();
        if (drawable != null) {
            this.editor.v(drawable);
            this.sourceBitmap = ((BitmapDrawable) drawable).getBitmap();
            // Reset to -1 each time the picker opens, and stays so until a thumbnail is tapped.
            this.editor.v = -1;
            setupFrames();
        } else {
            // Duration 1 is Toast.LENGTH_LONG. Popping the back stack returns to the previous
            // bottom bar content, because no source bitmap exists to frame.
            Toast.makeText(this.editor, getString(R.string.ds_photo_editor_error_unknown), 1).show();
            getFragmentManager().popBackStack();
        }
        return this.rootView;
    }
}
