package sheet;

import android.app.Dialog;
import android.content.Context;
import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

/** A bottom sheet dialog with the parts its insets listener swaps: the sheet, its behavior and the edge-to-edge callback. */
public class SheetDialog extends Dialog {
    public final View sheetView;
    public final BottomSheetBehavior behavior;
    /**
     * Not final, because the insets listener replaces it; read it fresh rather than caching it.
     */
    public EdgeToEdgeCallback edgeToEdgeCallback;

    public SheetDialog(Context context, View sheetView, BottomSheetBehavior behavior) {
        super(context);
        this.sheetView = sheetView;
        this.behavior = behavior;
    }
}
