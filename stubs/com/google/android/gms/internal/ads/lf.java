// Stand-in for Google Mobile Ads' pending ad web view (obfuscated lf).
package com.google.android.gms.internal.ads;

import app.concurrent.PendingResult;

public final class lf implements PendingResult {
    public final gy webView;

    public lf(gy webView) {
        this.webView = webView;
    }
}
