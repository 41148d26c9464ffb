// Stand-in for Google Mobile Ads' web view options (obfuscated qf).
package com.google.android.gms.internal.ads;

public class qf {
}
