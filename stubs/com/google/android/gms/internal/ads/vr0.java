// Stand-in for Google Mobile Ads' ad request source (obfuscated vr0).
package com.google.android.gms.internal.ads;

public class vr0 {
}
