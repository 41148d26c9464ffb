// Stand-in for Google Mobile Ads' provider (obfuscated rj1).
package com.google.android.gms.internal.ads;

public interface rj1 {
    Object d();
}
