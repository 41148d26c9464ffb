// Stand-in for Google Mobile Ads' ad web view source (obfuscated ri).
package com.google.android.gms.internal.ads;

public class ri {
}
