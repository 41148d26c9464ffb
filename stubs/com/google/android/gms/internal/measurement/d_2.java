// Stand-in for a list value of the measurement scripts in Google Analytics for Firebase (obfuscated d_2; not served).
package com.google.android.gms.internal.measurement;

import java.util.ArrayList;
import java.util.List;

public final class d_2 implements n_2 {
    private final List<n_2> items = new ArrayList<>();

    public int m() {
        return items.size();
    }

    /** Sets the item at index, filling any gap before it with undefined. */
    public void t(int index, n_2 value) {
        while (items.size() <= index) {
            items.add(n_2.h);
        }
        items.set(index, value);
    }

    @Override
    public String f() {
        StringBuilder sb = new StringBuilder();
        for (n_2 item : items) {
            sb.append(sb.length() > 0 ? "," : "").append(item.f());
        }
        return sb.toString();
    }
}
