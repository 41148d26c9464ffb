package app.ui.callbacks;

import com.ai.photo.editor.enhancer.activities.HomeActivity;

import updates.UpdateStateListener;

/**
 * Update-state listener that keeps a reference to the home activity.
 */
public final class HomeActivityHolder implements UpdateStateListener {
    public final HomeActivity activity;

    public HomeActivityHolder(HomeActivity activity) {
        this.activity = activity;
    }
}
