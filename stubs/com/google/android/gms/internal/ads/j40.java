// Stand-in for Google Mobile Ads' web view source (obfuscated j40).
package com.google.android.gms.internal.ads;

import app.concurrent.PendingResult;

public interface j40 {
    PendingResult a() throws dy;
}
