// Stand-in for Google Mobile Ads' ad-signal provider (obfuscated fc), handed to the ad web view: b gives the
// signals, d() adds them to a URL.
package com.google.android.gms.internal.ads;

import android.content.Context;
import android.net.Uri;

public class fc {
    public Signals b;

    /** Returns uri with the signals as its "ms" parameter. */
    public static Uri d(Uri uri, String signals) throws gc {
        if (uri.isOpaque()) {
            throw new gc("Cannot add ad signals to " + uri);
        }
        return uri.buildUpon().appendQueryParameter("ms", signals).build();
    }

    public interface Signals {
        String e(Context context);
    }
}
