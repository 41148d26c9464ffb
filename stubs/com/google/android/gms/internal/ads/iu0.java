// Stand-in for Google Mobile Ads' debug flag (obfuscated iu0; ad SDK, not rebuilt).
package com.google.android.gms.internal.ads;

public final class iu0 {
    public static final Boolean a = Boolean.FALSE;
}
