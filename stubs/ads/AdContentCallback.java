// Stand-in for Google Mobile Ads' FullScreenContentCallback (ad SDK, not rebuilt).
package ads;

import com.google.android.gms.internal.ads.wv0;

public abstract class AdContentCallback {
    public void onAdDismissed() {
    }

    public void onAdShown() {
    }

    public void onAdFailedToShow(wv0 error) {
    }

    public void onAdImpression() {
    }

    public void onAdClicked() {
    }
}
