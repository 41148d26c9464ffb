// Stand-in for an obfuscated merged builder (gp0) that the telemetry encoders use to hold a field's proto tag.
package com.google.android.gms.internal.ads;

public final class gp0 {
    /** The proto tag of the field being described. */
    public int u;

    public gp0(int kind) {
    }
}
