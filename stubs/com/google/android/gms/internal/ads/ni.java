// Stand-in for Google Mobile Ads' flag registry (obfuscated ni).
package com.google.android.gms.internal.ads;

import android.content.Context;

public final class ni {
    public static final ji ja = new ji(Boolean.FALSE);
    public static final ji S1 = new ji(Boolean.FALSE);
    public static final ji Y3 = new ji(Boolean.FALSE);
    public static final ji Z3 = new ji(Boolean.FALSE);
    public static final ji ka = new ji(Boolean.FALSE);
    public static final ji Ba = new ji(Boolean.FALSE);

    /** Loads the flags for this context; the stand-in has no flag source. */
    public static void a(Context context) {
    }
}
