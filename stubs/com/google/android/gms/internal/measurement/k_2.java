// Stand-in for an object value of the measurement scripts in Google Analytics for Firebase (obfuscated k_2; not served).
package com.google.android.gms.internal.measurement;

import java.util.HashMap;
import java.util.Map;

public final class k_2 implements j_2, n_2 {
    private final Map<String, n_2> properties = new HashMap<>();

    @Override
    public boolean P(String name) {
        return properties.containsKey(name);
    }

    @Override
    public n_2 b(String name) {
        n_2 value = properties.get(name);
        return value != null ? value : n_2.h;
    }

    public void Q(String name, n_2 value) {
        properties.put(name, value);
    }

    @Override
    public String f() {
        return "[object Object]";
    }
}
