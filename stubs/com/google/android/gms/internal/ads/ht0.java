// Stand-in for Google Mobile Ads' signal stage factory (obfuscated ht0).
package com.google.android.gms.internal.ads;

import app.concurrent.PendingResult;

public class ht0 {
    public as0 a(gt0 stage, ct0 input, PendingResult pending) {
        return new as0(input, stage);
    }
}
