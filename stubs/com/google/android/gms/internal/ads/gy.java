// Stand-in for Google Mobile Ads' ad web view (obfuscated gy): a WebView and its client, whose z is the load hook.
package com.google.android.gms.internal.ads;

import android.content.Context;
import android.webkit.WebView;

public final class gy {
    public final WebView t;
    private final Client client = new Client();

    public gy(Context context) {
        t = new WebView(context);
    }

    public Client N() {
        return client;
    }

    public static final class Client {
        public cy z;
    }
}
