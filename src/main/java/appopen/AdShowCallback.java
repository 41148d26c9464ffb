package appopen;

import android.app.Activity;

import com.google.android.gms.internal.ads.wv0;

import ads.AdContentCallback;

/** Content callback of a shown app open ad: once it closes or fails to show, the ad is dropped and the next loaded. */
public final class AdShowCallback extends AdContentCallback {
    public final AppOpenAdManager manager;
    public final OnShowAdCompleteListener listener;
    public final Activity activity;

    public AdShowCallback(AppOpenAdManager manager, OnShowAdCompleteListener listener, Activity activity) {
        this.manager = manager;
        this.listener = listener;
        this.activity = activity;
    }

    @Override
    public void onAdDismissed() {
        done();
    }

    @Override
    public void onAdFailedToShow(wv0 error) {
        done();
    }

    /**
     * The ad and the showing flag must be cleared before loadAd, which returns early while a fresh
     * ad is held.
     */
    private void done() {
        manager.appOpenAd = null;
        manager.isShowingAd = false;
        // The listener runs before the next load starts.
        listener.onShowAdComplete();
        manager.loadAd(activity);
    }
}
