// Stand-in for Google Mobile Ads' ad-signal error (obfuscated gc).
package com.google.android.gms.internal.ads;

public class gc extends Exception {
    public gc(String message) {
        super(message);
    }
}
