// Stand-in for Google Mobile Ads' query info generator (obfuscated sr; ad SDK, not rebuilt): there is no ad
// service, so the callback gets a failure, posted to the main looper.
package com.google.android.gms.internal.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import adquery.QueryCallback;

public final class sr {
    public sr(Context context, Object format, Object request, Object adString, int flags) {
    }

    public void q(QueryCallback callback) {
        new Handler(Looper.getMainLooper()).post(() -> callback.onFailure("No ad service"));
    }
}
