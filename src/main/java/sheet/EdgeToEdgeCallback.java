/*
 * Pads a bottom sheet's top by however far the sheet reaches into the status-bar inset,
 * recomputing on each slide and each state change.
 */
package sheet;

import android.view.View;
import android.view.Window;

import androidx.annotation.NonNull;
import androidx.core.view.WindowInsetsCompat;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

/** Keeps a bottom sheet's content below the status bar while the sheet is drawn under it. */
public final class EdgeToEdgeCallback extends BottomSheetBehavior.BottomSheetCallback {
    private final WindowInsetsCompat insets;
    public Window window;

    public EdgeToEdgeCallback(View sheet, WindowInsetsCompat insets) {
        this.insets = insets;
    }

    public void setWindow(Window window) {
        this.window = window;
    }

    @Override
    public void onStateChanged(@NonNull View bottomSheet, int newState) {
        // A state change reuses the slide path with offset 0, a value onSlide ignores, so the
        // padding is refreshed once the sheet settles.
        onSlide(bottomSheet, 0f);
    }

    @Override
    public void onSlide(@NonNull View bottomSheet, float slideOffset) {
        int statusBar = insets.getSystemWindowInsetTop();
        // Example: a 24 px status bar and a sheet top at 10 give 14 px of top padding, while a top
        // at or below 24 gives 0.
        int overlap = Math.max(0, statusBar - bottomSheet.getTop());
        bottomSheet.setPadding(bottomSheet.getPaddingLeft(), overlap, bottomSheet.getPaddingRight(),
                bottomSheet.getPaddingBottom());
    }
}
