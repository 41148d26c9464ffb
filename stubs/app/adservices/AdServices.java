// Stand-in for Google Mobile Ads' service registry: it holds the ad web view factory and the ad utilities.
package app.adservices;

import com.google.android.gms.internal.ads.cu;

import app.adutil.AdUtils;

public final class AdServices {
    public static final AdServices instance = new AdServices();
    public static final AdServices INSTANCE = instance;
    public final cu webViewFactory = new cu();
    public final AdUtils utils = new AdUtils();
}
