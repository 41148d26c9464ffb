// Stand-in for Google Mobile Ads' app open ad (obfuscated we): loads as adload.AdLoadListener says; show(b) runs
// the content callback as a shown, seen and closed ad, on the main looper.
package com.google.android.gms.internal.ads;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import ads.AdContentCallback;
import ads.AdRequestParams;
import adload.AdLoadListener;

public final class we {
    public final Content b = new Content();

    public static final class Content {
        public AdContentCallback t;
    }

    public static void load(Context context, String adUnitId, AdRequestParams request, AdLoadListener listener) {
        listener.deliver(context, new we());
    }

    public void b(Activity activity) {
        AdContentCallback callback = b.t;
        if (callback != null) {
            // Nothing is shown on screen, unlike a real app open ad.
            new Handler(Looper.getMainLooper()).post(() -> {
                callback.onAdShown();
                callback.onAdImpression();
                callback.onAdDismissed();
            });
        }
    }
}
