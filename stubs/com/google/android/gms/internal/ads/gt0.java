// Stand-in for Google Mobile Ads' signal pipeline stages (obfuscated gt0).
package com.google.android.gms.internal.ads;

public enum gt0 {
    SIGNALS,
    REQUEST_PARCEL
}
