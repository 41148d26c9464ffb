package appopen;

import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

/** The Mobile Ads start listener: nothing waits for the SDK's start. */
public final class AdLoadCallback implements OnInitializationCompleteListener {
    /**
     * Empty body: status is never read.
     */
    @Override
    public void onInitializationComplete(InitializationStatus status) {
    }
}
