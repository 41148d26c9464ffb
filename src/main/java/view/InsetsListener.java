package view;

import android.view.View;

import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;

/** An insets listener on InsetsWrapper; it can be set on a view as androidx's listener. */
public interface InsetsListener extends OnApplyWindowInsetsListener {
    /**
     * Must not return null, since the default bridge reads impl from the result.
     */
    InsetsWrapper onApplyInsets(View view, InsetsWrapper insets);

    @Override
    default WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat insets) {
        // Wraps the incoming insets; the returned wrapper's inner insets go back to androidx.
        return onApplyInsets(view, new InsetsWrapper(insets)).impl.insets;
    }
}
