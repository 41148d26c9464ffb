// Stand-in for Google Mobile Ads' ad web view listener (obfuscated ju0).
package com.google.android.gms.internal.ads;

public class ju0 {
}
