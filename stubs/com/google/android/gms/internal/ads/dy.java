// Stand-in for Google Mobile Ads' web view creation failure (obfuscated dy).
package com.google.android.gms.internal.ads;

public class dy extends Exception {
}
