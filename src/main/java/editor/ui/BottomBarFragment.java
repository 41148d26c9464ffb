/*
 * Builds the editor's scrolling tool bar and routes tool taps. On view creation it inflates the
 * layout, gives each tool button its top icon, hides the buttons listed in the
 * "ds_photo_editor_tools_to_hide" argument and listens for clicks on the rest. A tap either swaps
 * a panel fragment into the bottom bar container on the back stack, or, for crop, sticker, text
 * and draw, puts editor.r() into a static field of the target activity and starts that activity
 * for a result. Every handled tap also writes a number into editor.t. onPause and onResume save
 * and restore the bar's horizontal scroll offset.
 */
package editor.ui;

import theme.IconIds;

import android.app.Activity;
import android.app.Fragment;
import android.app.FragmentTransaction;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;

import com.dsphotoeditor.sdk.R;
import com.dsphotoeditor.sdk.activity.DsPhotoEditorActivity;
import com.dsphotoeditor.sdk.activity.DsPhotoEditorCropActivity;
import com.dsphotoeditor.sdk.activity.DsPhotoEditorDrawActivity;
import com.dsphotoeditor.sdk.activity.DsPhotoEditorStickerActivity;
import com.dsphotoeditor.sdk.activity.DsPhotoEditorTextActivity;

public final class BottomBarFragment extends Fragment implements View.OnClickListener {

    /**
     * Parent of the tool buttons; the hide list addresses its children by index, so the child
     * order in the layout decides which index hides which tool.
     */
    public LinearLayout buttonContainer;
    /**
     * Host activity, assigned in onCreateView; every other method needs it set first.
     */
    public DsPhotoEditorActivity editor;
    public HorizontalScrollView scrollView;
    /**
     * Horizontal offset saved in onPause and put back in onResume; it starts at 0, so the first
     * show begins at the left edge.
     */
    public int scrollPosition;

    /**
     * Sets each tool button's icon as its top compound drawable; a 0 for left, right and bottom
     * means no drawable there. It runs after buttonContainer is assigned, and every id looked up
     * must exist in the inflated layout.
     */
    public final void setupToolIcons() {

        Button button = (Button) buttonContainer.findViewById(R.id.ds_photo_editor_btn_filters);
        button.setCompoundDrawablesWithIntrinsicBounds(
                0, IconIds.filtersIcon(), 0, 0);

        button = (Button) buttonContainer.findViewById(R.id.ds_photo_editor_btn_frame);
        button.setCompoundDrawablesWithIntrinsicBounds(
                0, IconIds.frameIcon(), 0, 0);

        button = (Button) buttonContainer.findViewById(R.id.ds_photo_editor_btn_round_corner);
        button.setCompoundDrawablesWithIntrinsicBounds(
                0, IconIds.roundCornerIcon(), 0, 0);

        button = (Button) buttonContainer.findViewById(R.id.ds_photo_editor_btn_exposure);
        button.setCompoundDrawablesWithIntrinsicBounds(
                0, IconIds.exposureIcon(), 0, 0);

        button = (Button) buttonContainer.findViewById(R.id.ds_photo_editor_btn_contrast);
        button.setCompoundDrawablesWithIntrinsicBounds(
                0, IconIds.contrastIcon(), 0, 0);

        button = (Button) buttonContainer.findViewById(R.id.ds_photo_editor_btn_vignette);
        button.setCompoundDrawablesWithIntrinsicBounds(
                0, IconIds.vignetteIcon(), 0, 0);

        button = (Button) buttonContainer.findViewById(R.id.ds_photo_editor_btn_crop);
        button.setCompoundDrawablesWithIntrinsicBounds(
                0, IconIds.cropIcon(), 0, 0);

        button = (Button) buttonContainer.findViewById(R.id.ds_photo_editor_btn_orientation);
        button.setCompoundDrawablesWithIntrinsicBounds(
                0, IconIds.orientationIcon(), 0, 0);

        button = (Button) buttonContainer.findViewById(R.id.ds_photo_editor_btn_saturation);
        button.setCompoundDrawablesWithIntrinsicBounds(
                0, IconIds.saturationIcon(), 0, 0);

        button = (Button) buttonContainer.findViewById(R.id.ds_photo_editor_btn_sharpness);
        button.setCompoundDrawablesWithIntrinsicBounds(
                0, IconIds.sharpnessIcon(), 0, 0);

        button = (Button) buttonContainer.findViewById(R.id.ds_photo_editor_btn_warmth);
        button.setCompoundDrawablesWithIntrinsicBounds(
                0, IconIds.warmthIcon(), 0, 0);

        button = (Button) buttonContainer.findViewById(R.id.ds_photo_editor_btn_pixelate);
        button.setCompoundDrawablesWithIntrinsicBounds(
                0, IconIds.pixelateIcon(), 0, 0);

        button = (Button) buttonContainer.findViewById(R.id.ds_photo_editor_btn_draw);
        button.setCompoundDrawablesWithIntrinsicBounds(
                0, IconIds.drawIcon(), 0, 0);

        button = (Button) buttonContainer.findViewById(R.id.ds_photo_editor_btn_sticker);
        button.setCompoundDrawablesWithIntrinsicBounds(
                0, IconIds.stickerIcon(), 0, 0);

        button = (Button) buttonContainer.findViewById(R.id.ds_photo_editor_btn_text);
        button.setCompoundDrawablesWithIntrinsicBounds(
                0, IconIds.textIcon(), 0, 0);
    }

    /**
     * Opens the slider panel, passing i as the "TYPE" argument; for example, the contrast button
     * passes 2. The new fragment replaces whatever occupies the bottom bar container, and because
     * the transaction is on the back stack, Back brings the previous content back.
     */
    public final void openToolFragment(int i) {
        Fragment seekBarFragment = new SeekBarFragment();
        FragmentTransaction beginTransaction = editor.getFragmentManager().beginTransaction();
        Bundle bundle = new Bundle();
        bundle.putInt("TYPE", i);
        seekBarFragment.setArguments(bundle);
        beginTransaction.replace(R.id.ds_photo_editor_bottom_bar_fragment_container, seekBarFragment);
        beginTransaction.addToBackStack(null);
        beginTransaction.commit();
    }

    /**
     * Same replace-and-back-stack sequence as openToolFragment, but the filters panel gets no
     * arguments.
     */
    public final void openFilters() {
        FiltersFragment filtersFragment = new FiltersFragment();
        FragmentTransaction beginTransaction = editor.getFragmentManager().beginTransaction();
        beginTransaction.replace(R.id.ds_photo_editor_bottom_bar_fragment_container, filtersFragment);
        beginTransaction.addToBackStack(null);
        beginTransaction.commit();
    }

    /**
     * Opens the frame picker the same way, with no arguments.
     */
    public final void openFrames() {
        FrameFragment frameFragment = new FrameFragment();
        FragmentTransaction beginTransaction = editor.getFragmentManager().beginTransaction();
        beginTransaction.replace(R.id.ds_photo_editor_bottom_bar_fragment_container, frameFragment);
        beginTransaction.addToBackStack(null);
        beginTransaction.commit();
    }

    /**
     * Opens the rotate and flip panel the same way, with no arguments.
     */
    public final void openOrientation() {
        OrientationFragment orientationFragment = new OrientationFragment();
        FragmentTransaction beginTransaction = editor.getFragmentManager().beginTransaction();
        beginTransaction.replace(R.id.ds_photo_editor_bottom_bar_fragment_container, orientationFragment);
        beginTransaction.addToBackStack(null);
        beginTransaction.commit();
    }

    /**
     * Only buttons still visible after onCreateView get this listener, so hidden tools never reach
     * here. The number passed to openToolFragment and the number stored in editor.t are separate
     * schemes, e.g. contrast opens type 2 but stores 4, so change each one on its own.
     */
    @Override
    public final void onClick(View view) {
        Intent intent;
        int id = view.getId();

        if (id == R.id.ds_photo_editor_btn_contrast) {
            openToolFragment(2);
            editor.t = 4;
        } else if (id == R.id.ds_photo_editor_btn_saturation) {
            openToolFragment(3);
            editor.t = 8;
        } else if (id == R.id.ds_photo_editor_btn_exposure) {
            openToolFragment(1);
            editor.t = 3;
        } else if (id == R.id.ds_photo_editor_btn_warmth) {
            openToolFragment(5);
            editor.t = 10;
        } else if (id == R.id.ds_photo_editor_btn_round_corner) {
            openToolFragment(6);
            editor.t = 2;
        } else if (id == R.id.ds_photo_editor_btn_pixelate) {
            openToolFragment(7);
            editor.t = 11;
        } else if (id == R.id.ds_photo_editor_btn_sharpness) {
            openToolFragment(8);
            editor.t = 9;
        } else if (id == R.id.ds_photo_editor_btn_vignette) {
            openToolFragment(9);
            editor.t = 5;
        } else if (id == R.id.ds_photo_editor_btn_orientation) {
            openOrientation();
            editor.t = 7;
        } else if (id == R.id.ds_photo_editor_btn_filters) {
            openFilters();
            editor.t = 0;
        } else if (id == R.id.ds_photo_editor_btn_frame) {
            openFrames();
            editor.t = 1;
        } else if (id == R.id.ds_photo_editor_btn_crop) {
            // Crop, sticker, text and draw share one sequence: clear the static H, assign
            // editor.r() to the target activity's static field before the launch, then start it
            // with its own request code (crop 3, sticker 1, text 2, draw 4) so the returning
            // result can be told apart. The draw task's result path stores its merged bitmap in H,
            // so clearing it here means each launch starts with H empty.
            DsPhotoEditorActivity.H = null;
            DsPhotoEditorCropActivity.t = editor.r();
            intent = new Intent(editor, DsPhotoEditorCropActivity.class);
            Activity activity = editor;
            activity.getClass();
            activity.startActivityForResult(intent, 3);
            editor.t = 6;
        } else if (id == R.id.ds_photo_editor_btn_sticker) {
            DsPhotoEditorActivity.H = null;
            DsPhotoEditorStickerActivity.A = editor.r();
            intent = new Intent(editor, DsPhotoEditorStickerActivity.class);
            Activity activity = editor;
            activity.getClass();
            activity.startActivityForResult(intent, 1);
            editor.t = 13;
        } else if (id == R.id.ds_photo_editor_btn_text) {
            DsPhotoEditorActivity.H = null;
            DsPhotoEditorTextActivity.A = editor.r();
            intent = new Intent(editor, DsPhotoEditorTextActivity.class);
            Activity activity = editor;
            activity.getClass();
            activity.startActivityForResult(intent, 2);
            editor.t = 14;
        } else if (id == R.id.ds_photo_editor_btn_draw) {
            DsPhotoEditorActivity.H = null;
            DsPhotoEditorDrawActivity.y = editor.r();
            intent = new Intent(editor, DsPhotoEditorDrawActivity.class);
            Activity activity = editor;
            activity.getClass();
            activity.startActivityForResult(intent, 4);
            editor.t = 12;
        }
    }

    /**
     * The order matters: editor and buttonContainer must be assigned before setupToolIcons runs,
     * and the hide pass must finish before listeners are attached.
     */
    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        View inflate = layoutInflater.inflate(R.layout.fragment_ds_photo_editor_main_bottom_bar, viewGroup, false);
        editor = (DsPhotoEditorActivity) getActivity();
        scrollView = (HorizontalScrollView) inflate.findViewById(R.id.ds_photo_editor_main_bottom_bar_scroll_view);
        buttonContainer = (LinearLayout) inflate.findViewById(R.id.ds_photo_editor_main_bottom_bar_button_container);
        setupToolIcons();
        // Each entry is a child index in buttonContainer, and only 0 to 14 is accepted. For
        // example, [0, 13] hides the first and fourteenth children, while -1 or 20 is ignored. A
        // null or empty array hides nothing. getChildAt returns null for an index past the last
        // child, which the null check covers.
        int[] intArray = getArguments().getIntArray("ds_photo_editor_tools_to_hide");
        if (!(intArray == null || intArray.length <= 0)) {
            for (int i : intArray) {
                if (!(i < 0 || i > 14)) {
                    View childAt = buttonContainer.getChildAt(i);
                    if (childAt != null) {
                        childAt.setVisibility(View.GONE);
                    }
                }
            }
        }
        // 8 is View.GONE, so buttons hidden above get no listener and stay inert even if something
        // makes them visible later.
        for (int i2 = 0; i2 < buttonContainer.getChildCount(); i2++) {
            View childAt2 = buttonContainer.getChildAt(i2);
            if (childAt2.getVisibility() != 8) {
                childAt2.setOnClickListener(this);
            }
        }
        return inflate;
    }

    @Override
    public final void onPause() {
        super.onPause();
        // A replace on the back stack destroys this view but keeps the fragment object, so the
        // field survives until onCreateView builds a new bar and onResume restores the offset.
        scrollPosition = scrollView.getScrollX();
    }

    @Override
    public final void onResume() {
        super.onResume();
        scrollView.setScrollX(scrollPosition);
    }
}
