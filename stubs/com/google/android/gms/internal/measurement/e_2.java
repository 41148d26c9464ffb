// Stand-in for a boolean value of the measurement scripts in Google Analytics for Firebase (obfuscated e_2; not served).
package com.google.android.gms.internal.measurement;

public final class e_2 implements n_2 {
    public final Boolean t;

    public e_2(Boolean value) {
        t = value;
    }

    @Override
    public String f() {
        return String.valueOf(t);
    }
}
