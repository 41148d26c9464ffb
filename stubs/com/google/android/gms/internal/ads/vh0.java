// Stand-in for Google Mobile Ads' ad event listener (obfuscated vh0).
package com.google.android.gms.internal.ads;

public class vh0 {
}
