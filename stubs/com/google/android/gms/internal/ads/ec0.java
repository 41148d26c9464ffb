// Stands in for Google Mobile Ads' video lifecycle callbacks (obfuscated ec0); only handed on here.
package com.google.android.gms.internal.ads;

public abstract class ec0 {
}
