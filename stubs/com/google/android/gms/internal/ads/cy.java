// Stand-in for Google Mobile Ads' page-load hook (obfuscated cy) that settles a pending web view result.
package com.google.android.gms.internal.ads;

public final class cy {
    public final lf result;
    public final int kind;

    public cy(lf result, int kind) {
        this.result = result;
        this.kind = kind;
    }
}
