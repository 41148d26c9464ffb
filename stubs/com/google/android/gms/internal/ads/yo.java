// Stand-in for Google Mobile Ads' mediation adapter creator (obfuscated yo): there are no adapters.
package com.google.android.gms.internal.ads;

public final class yo {
}
