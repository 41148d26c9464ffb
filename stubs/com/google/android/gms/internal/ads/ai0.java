// Stand-in for a Google Mobile Ads string helper (obfuscated ai0).
package com.google.android.gms.internal.ads;

public final class ai0 {
    public static String l(String first, String second, String third) {
        return first + second + third;
    }

    public static String k(String first, String second) {
        return first + second;
    }

    /** Receives the message a telemetry encoder is given; nothing is done with it. */
    public static void r(Object value) {
    }
}
