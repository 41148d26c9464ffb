// Stand-in for Google Mobile Ads' LoadAdError (ad SDK, not rebuilt).
package ads;

import com.google.android.gms.internal.ads.wv0;

public final class AdLoadError extends wv0 {
    public AdLoadError(int code, String message) {
        super(code, message);
    }
}
