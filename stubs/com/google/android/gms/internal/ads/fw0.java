// Stand-in for Google Mobile Ads' ad event callback (obfuscated fw0).
package com.google.android.gms.internal.ads;

public interface fw0 {
    void m(String first, int code, String second, boolean flag);
}
