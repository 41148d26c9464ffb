// Stand-in for Google Mobile Ads' ad view listener (obfuscated xx).
package com.google.android.gms.internal.ads;

public interface xx {
    void h0();
}
