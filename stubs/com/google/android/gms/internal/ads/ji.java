// Stand-in for a Google Mobile Ads flag (obfuscated ji): a named setting with its default value.
package com.google.android.gms.internal.ads;

public final class ji {
    public final Object defaultValue;

    public ji(Object defaultValue) {
        this.defaultValue = defaultValue;
    }

    public Object l() {
        return defaultValue;
    }
}
