// Stand-in for Google Mobile Ads' ad load callback (ad SDK, not rebuilt). An ad "loads" without any network:
// the result is posted to the main looper, a failure when there is no context or no connected network.
package adload;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Handler;
import android.os.Looper;

import ads.AdLoadError;

public abstract class AdLoadListener {
    public abstract void onAdLoaded(Object ad);

    public abstract void onAdLoadFailed(AdLoadError error);

    public final void deliver(Context context, Object ad) {
        NetworkInfo network = context == null ? null
                : ((ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE)).getActiveNetworkInfo();
        boolean connected = network != null && network.isConnected();
        new Handler(Looper.getMainLooper()).post(() -> {
            if (connected) {
                onAdLoaded(ad);
            } else {
                onAdLoadFailed(new AdLoadError(2, "Network error"));
            }
        });
    }
}
