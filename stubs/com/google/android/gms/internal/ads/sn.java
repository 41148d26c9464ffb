// Stand-in for Google Mobile Ads' interstitial ad implementation (obfuscated sn).
package com.google.android.gms.internal.ads;

import adclient.AdManager;
import interstitial.FullScreenAd;

public final class sn extends FullScreenAd {
    public final AdManager c = new AdManager();
}
