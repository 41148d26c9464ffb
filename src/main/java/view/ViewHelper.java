/*
 * Dispatches wrapped insets to a view by unwrapping them to the WindowInsetsCompat that ViewCompat
 * takes.
 */
package view;

import android.view.View;

import androidx.core.view.ViewCompat;

/** View helpers. */
public final class ViewHelper {
    public static void dispatchInsets(View view, InsetsWrapper insets) {
        ViewCompat.dispatchApplyWindowInsets(view, insets.impl.insets);
    }
}
