// Stand-in for Google Mobile Ads' InterstitialAd (ad SDK, not rebuilt): loads as adload.AdLoadListener says; it is
// never shown by itself.
package interstitial;

import android.content.Context;

import ads.AdRequestParams;
import adload.AdLoadListener;
import com.google.android.gms.internal.ads.sn;

public abstract class FullScreenAd {
    public static void load(Context context, String adUnitId, AdRequestParams request, AdLoadListener listener) {
        // Delivers at once, ignoring unit id and request; the SDK loads asynchronously.
        listener.deliver(context, new sn());
    }
}
