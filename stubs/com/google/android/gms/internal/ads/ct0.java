// Stand-in for Google Mobile Ads' pending signal result (obfuscated ct0).
package com.google.android.gms.internal.ads;

public class ct0 {
}
