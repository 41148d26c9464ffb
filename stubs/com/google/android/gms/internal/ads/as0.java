// Stand-in for Google Mobile Ads' signal stage chain (obfuscated as0): a stage over a pending result; f() ends the
// chain with that result (the stand-in adds no steps of its own).
package com.google.android.gms.internal.ads;

public final class as0 {
    public final ct0 result;
    public final gt0 stage;

    public as0(ct0 result, gt0 stage) {
        this.result = result;
        this.stage = stage;
    }

    /** Logs a warning of the ad SDK. */
    public static void X(String message, Throwable error) {
        android.util.Log.w("Ads", message, error);
    }

    public static as0 i1(ct0 source, gt0 stage, ht0 provider) {
        return new as0(source, stage);
    }

    public as0 b(h40 step) {
        return this;
    }

    public ct0 f() {
        return result;
    }
}
