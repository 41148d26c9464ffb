// Stand-in for a script entity as stored (kind, string, number, boolean, or a named list) of the measurement scripts in Google Analytics for Firebase (obfuscated f3_2; not served).
package com.google.android.gms.internal.measurement;

import java.util.List;

public final class f3_2 {
    private final int kind;
    private final String string;
    private final Double number;
    private final Boolean bool;
    private final String name;
    private final List<f3_2> children;

    /** kind: 2 string, 3 number, 4 boolean, 5 named list. */
    public f3_2(int kind, String string, Double number, Boolean bool, String name, List<f3_2> children) {
        this.kind = kind;
        this.string = string;
        this.number = number;
        this.bool = bool;
        this.name = name;
        this.children = children;
    }

    public int z() {
        return kind;
    }

    public boolean y() {
        return string != null;
    }

    public String t() {
        return string;
    }

    public boolean x() {
        return number != null;
    }

    public Double q() {
        return number;
    }

    public boolean w() {
        return bool != null;
    }

    public Boolean v() {
        return bool;
    }

    public List<f3_2> u() {
        return children;
    }

    public String s() {
        return name;
    }
}
