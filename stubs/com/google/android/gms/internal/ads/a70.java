// Stand-in for Google Mobile Ads' lifecycle hook (obfuscated a70), told before signals are collected.
package com.google.android.gms.internal.ads;

public interface a70 {
    void c();
}
