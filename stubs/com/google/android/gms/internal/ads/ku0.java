// Stand-in for Google Mobile Ads' ad session (obfuscated ku0; ad SDK, not rebuilt): a() finishes it.
package com.google.android.gms.internal.ads;

public final class ku0 {
    public boolean finished;

    public void a() {
        finished = true;
    }
}
