// Stand-in for a string value of the measurement scripts in Google Analytics for Firebase (obfuscated q_2; not served).
package com.google.android.gms.internal.measurement;

public final class q_2 implements n_2 {
    public final String t;

    public q_2(String value) {
        t = value;
    }

    @Override
    public String f() {
        return t;
    }
}
