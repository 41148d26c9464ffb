/*
 * Runs as a Kotlin callback on an AppUpdateInfo result and acts on Home according to kind, which
 * is fixed at construction; it always returns Unit.
 */
package callbacks;

import com.ai.photo.editor.enhancer.activities.HomeActivity;
import com.google.android.play.core.appupdate.AppUpdateInfo;
import com.google.android.play.core.appupdate.AppUpdateOptions;
import com.google.android.play.core.install.model.AppUpdateType;
import com.google.android.play.core.install.model.InstallStatus;
import com.google.android.play.core.install.model.UpdateAvailability;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** Home's update check: kind 0 starts a flexible update when one is available, kind 1 offers a downloaded one. */
public final class AppUpdateInfoHandler implements Function1<AppUpdateInfo, Unit> {
    public final HomeActivity home;
    public final int kind;

    public AppUpdateInfoHandler(HomeActivity home, int kind) {
        this.home = home;
        this.kind = kind;
    }

    @Override
    public Unit invoke(AppUpdateInfo info) {
        if (kind == 0) {
            // Both tests must hold: an update that is not allowed as a flexible update is ignored
            // here.
            if (info.updateAvailability() == UpdateAvailability.UPDATE_AVAILABLE && info.isUpdateTypeAllowed(AppUpdateType.FLEXIBLE)) {
                // Uses home as the activity that hosts the Play update flow.
                home.getAppUpdateManager().startUpdateFlow(info, home, AppUpdateOptions.defaultOptions(AppUpdateType.FLEXIBLE));
            }
        } else if (info.installStatus() == InstallStatus.DOWNLOADED) {
            // Reached for any kind other than 0, not only 1, and only once the flexible download
            // has finished.
            home.showUpdateDialog();
        }
        return Unit.INSTANCE;
    }
}
