package appopen;

import android.content.Context;

import com.google.android.gms.internal.ads.we;

import java.util.Date;

import ads.AdLoadError;
import ads.AdRequestParams;
import ads.AdRequestParamsBuilder;
import adload.AdLoadListener;

/** Holds the app open ad: one load at a time, and the time the held ad was loaded; ads older than 4 h are replaced. */
public final class AppOpenAdManager {
    public we appOpenAd;
    public boolean isLoadingAd;
    public boolean isShowingAd;
    public long loadTime;

    public void loadAd(Context context) {
        // Skips when a load is running or the held ad is under 4 h old (14,400,000 ms = 4 × 3600 ×
        // 1000).
        if (isLoadingAd || (appOpenAd != null && new Date().getTime() - loadTime < 14400000L)) {
            return;
        }
        // Set before the request so overlapping calls return early; both callbacks clear it.
        isLoadingAd = true;
        we.load(context, "ca-app-pub-0000000000000000/0000000000", new AdRequestParams(new AdRequestParamsBuilder(4)), new AdLoadListener() {
            @Override
            public void onAdLoaded(Object ad) {
                appOpenAd = (we) ad;
                isLoadingAd = false;
                loadTime = new Date().getTime();
            }

            @Override
            public void onAdLoadFailed(AdLoadError error) {
                // On failure, appOpenAd and loadTime stay as they were.
                isLoadingAd = false;
            }
        });
    }
}
