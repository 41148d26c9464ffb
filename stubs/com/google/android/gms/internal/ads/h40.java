// Stand-in for Google Mobile Ads' request-parcel step (obfuscated h40): owner, signals, extras and its kind.
package com.google.android.gms.internal.ads;

import android.os.Bundle;

public final class h40 {
    public final Object owner;
    public final ct0 signals;
    public final Bundle extras;
    public final int kind;

    public h40(Object owner, ct0 signals, Bundle extras, int kind) {
        this.owner = owner;
        this.signals = signals;
        this.extras = extras;
        this.kind = kind;
    }
}
