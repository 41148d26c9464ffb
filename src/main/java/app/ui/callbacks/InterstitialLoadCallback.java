/*
 * Receives the result of the interstitial load that BaseAdActivity.loadInterstitialAd starts. On
 * success it stores the ad on the host and attaches an InterstitialShowCallback, built with the
 * same views, to the ad's AdManager when there is one. On failure it clears the host's ad.
 */
package app.ui.callbacks;

import android.app.Activity;
import android.os.RemoteException;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.gms.internal.ads.sn;

import ads.AdLoadError;
import adclient.AdCallbackWrapper;
import adclient.AdManager;
import adload.AdLoadListener;
import adlog.AdLogger;
import interstitial.FullScreenAd;

public final class InterstitialLoadCallback extends AdLoadListener {
    public final BaseAdActivity host;
    public final Activity activity;
    public final ConstraintLayout adLayout;
    public final Toolbar toolbar;
    public final ConstraintLayout contentLayout;

    public InterstitialLoadCallback(Activity activity, Toolbar toolbar, ConstraintLayout adLayout, ConstraintLayout contentLayout, BaseAdActivity host) {
        this.host = host;
        this.activity = activity;
        this.adLayout = adLayout;
        this.toolbar = toolbar;
        this.contentLayout = contentLayout;
    }

    @Override
    public void onAdLoaded(Object ad) {
        FullScreenAd interstitialAd = (FullScreenAd) ad;
        host.interstitialAd = interstitialAd;
        // The views are passed on unchanged so the show callback can swap the layouts when the ad
        // appears.
        InterstitialShowCallback showCallback = new InterstitialShowCallback(activity, toolbar, adLayout, contentLayout, host);
        // Hands the content callback to the loaded ad's remote client, if it has one
        sn remoteAd = (sn) interstitialAd;
        try {
            AdManager adManager = remoteAd.c;
            // When there is no AdManager, the ad stays stored on the host but no content callback
            // is attached here.
            if (adManager != null) {
                adManager.setContentCallback(new AdCallbackWrapper(showCallback));
            }
        } catch (RemoteException e) {
            // A RemoteException is only logged; the ad stays on the host.
            AdLogger.logException("#007 Could not call remote method.", e);
        }
    }

    @Override
    public void onAdLoadFailed(AdLoadError loadAdError) {
        // After this, callers can test interstitialAd for null to see whether an ad is ready.
        host.interstitialAd = null;
    }
}
