// Stand-in for Google Mobile Ads' interstitial ad client (ad SDK, not rebuilt): holds the content callback.
package adclient;

import android.os.RemoteException;

public final class AdManager {
    public AdCallbackWrapper contentCallback;

    public void setContentCallback(AdCallbackWrapper wrapper) throws RemoteException {
        contentCallback = wrapper;
    }
}
