// Stand-in for Google Mobile Ads' AdError (obfuscated wv0).
package com.google.android.gms.internal.ads;

public class wv0 {
    public final int code;
    public final String message;

    public wv0(int code, String message) {
        this.code = code;
        this.message = message;
    }
}
