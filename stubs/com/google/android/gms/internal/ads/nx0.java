// Stand-in for Google Mobile Ads' overlay message (obfuscated nx0; ad SDK, not rebuilt): a code and its source.
package com.google.android.gms.internal.ads;

public final class nx0 {
    public final int a;
    public final String b;

    public nx0(int code, String source) {
        this.a = code;
        this.b = source;
    }
}
