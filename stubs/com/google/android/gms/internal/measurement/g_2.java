// Stand-in for a number value of the measurement scripts in Google Analytics for Firebase (obfuscated g_2; not served).
package com.google.android.gms.internal.measurement;

public final class g_2 implements n_2 {
    public final Double t;

    public g_2(Double value) {
        t = value;
    }

    @Override
    public String f() {
        return t == null ? "NaN" : t == Math.rint(t) && !t.isInfinite() ? String.valueOf(t.longValue()) : t.toString();
    }
}
