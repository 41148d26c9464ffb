// Stand-in for a statement value: an operation name and its operands of the measurement scripts in Google Analytics for Firebase (obfuscated o_2; not served).
package com.google.android.gms.internal.measurement;

import java.util.List;

public final class o_2 implements n_2 {
    public final String t;
    public final List<n_2> u;

    public o_2(String name, List<n_2> operands) {
        t = name;
        u = operands;
    }

    @Override
    public String f() {
        return t;
    }
}
