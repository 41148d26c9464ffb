/*
 * Watches Play Core in-app update install progress and asks the home screen to show its update
 * dialog once the state reports the update as downloaded; every other status is ignored.
 */
package app.ui.callbacks;

import com.ai.photo.editor.enhancer.activities.HomeActivity;

import com.google.android.play.core.install.InstallState;
import com.google.android.play.core.install.InstallStateUpdatedListener;
import com.google.android.play.core.install.model.InstallStatus;

public final class HomeActivityHolder implements InstallStateUpdatedListener {
    public final HomeActivity activity;

    public HomeActivityHolder(HomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onStateUpdate(InstallState state) {
        if (state.installStatus() == InstallStatus.DOWNLOADED) {
            activity.showUpdateDialog();
        }
    }
}
