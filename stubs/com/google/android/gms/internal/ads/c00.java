// Stand-in for Google Mobile Ads' communication provider (obfuscated c00; ad SDK, not rebuilt): holds its service.
package com.google.android.gms.internal.ads;

public final class c00 {
    public final Object u;

    public c00(Object service) {
        this.u = service;
    }
}
