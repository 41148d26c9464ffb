// Stand-in for Google Mobile Ads' ad web view factory (obfuscated cu): makes a plain web view; loads nothing itself.
package com.google.android.gms.internal.ads;

import android.content.Context;

import app.display.SizeSpec;
import app.webview.WebViewConfig;

import com.google.android.gms.internal.measurement.m3_2;

public final class cu {
    public static gy a(Context context, WebViewConfig config, Object unused1, SizeSpec size, fc handler, qf options,
            Object unused2, vh0 listener, Object unused3, Object unused4, vr0 source, m3_2 measurement, String extra,
            boolean flag1, boolean flag2) {
        return new gy(context);
    }
}
