// Stand-in for Google Mobile Ads' full-screen content callback wrapper (ad SDK, not rebuilt).
package adclient;

import ads.AdContentCallback;

public final class AdCallbackWrapper {
    public final AdContentCallback callback;

    public AdCallbackWrapper(AdContentCallback callback) {
        this.callback = callback;
    }
}
