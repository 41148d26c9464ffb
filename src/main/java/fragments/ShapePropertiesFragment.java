package fragments;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

/** Shape properties sheet; the editor only hands it its listener. */
public final class ShapePropertiesFragment extends BottomSheetDialogFragment {
    /**
     * Null until the editor assigns it; shape changes are sent there.
     */
    public ShapePropertiesView shapePropertiesView;
}
