package fragments;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

/** Brush properties sheet; the screens only hand it their listener. */
public final class BrushPropertiesFragment extends BottomSheetDialogFragment {
    /**
     * Null until a screen assigns it; the sheet reports changes here.
     */
    public BrushPropertiesView propertiesView;
}
