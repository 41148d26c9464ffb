// Stands in for Google Mobile Ads' wrapper that hands video lifecycle callbacks to a video controller
// (obfuscated s4.x2_2).
package s4;

import com.google.android.gms.internal.ads.ec0;

public final class x2_2 {
    public final ec0 callbacks;

    public x2_2(ec0 callbacks) {
        this.callbacks = callbacks;
    }
}
