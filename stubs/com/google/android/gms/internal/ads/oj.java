// Stand-in for Google Mobile Ads' static flags (obfuscated oj).
package com.google.android.gms.internal.ads;

public final class oj {
    public static final ji a = new ji(Boolean.FALSE);
    public static final ji b = new ji(Boolean.FALSE);
    public static final ji j = new ji(Boolean.FALSE);
}
