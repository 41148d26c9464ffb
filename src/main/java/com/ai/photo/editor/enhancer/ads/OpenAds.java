/*
 * Serves as the Application that starts the Mobile Ads SDK and shows an app open ad. onCreate
 * registers this object for activity callbacks, runs SDK initialization once, subscribes to
 * process-wide lifecycle events and creates the shared AppOpenAdManager. onActivityStarted keeps
 * currentActivity pointing at the latest started activity while no ad is showing. onStart, on the
 * first process foreground event only, uses that activity and the manager to show a cached ad or
 * request a new one. isFirstStart, currentActivity and appOpenAdManager are the state these
 * methods share.
 */
package com.ai.photo.editor.enhancer.ads;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.os.RemoteException;

import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ProcessLifecycleOwner;

import com.google.android.gms.internal.ads.ni;
import com.google.android.gms.internal.ads.oj;
import com.google.android.gms.internal.ads.we;
import com.google.android.gms.internal.ads.yo;

import java.util.ArrayList;
import java.util.Date;

import app.core.AdDismissedTask;

import l4.q_2;

import s4.c1_2;
import s4.h2_2;
import s4.i2_2;
import s4.j2_2;
import s4.r_2;
import s4.v2_2;

import appopen.AdLoadCallback;
import appopen.AdShowCallback;
import appopen.AppOpenAdManager;

import w4.b_2;
import w4.g_2;

public class OpenAds extends Application implements Application.ActivityLifecycleCallbacks, DefaultLifecycleObserver {
    public Activity currentActivity;
    public AppOpenAdManager appOpenAdManager;
    public boolean isFirstStart = true;

    @Override
    public void onCreate() {
        super.onCreate();
        registerActivityLifecycleCallbacks(this);

        // Mobile Ads SDK initialization; only the first call starts it
        AdLoadCallback initLister = new AdLoadCallback();
        j2_2 settingManager = s4.j2_2.d();
        boolean startInitialization = false;
        // Under the lock on field a: if b is already set the callback is only appended to list e;
        // else if c is set, c() is called; otherwise b is set, the callback is queued and this
        // call goes on to the setup block below.
        synchronized (settingManager.a) {
            if (settingManager.b) {
                ((ArrayList) settingManager.e).add(initLister);
            } else if (settingManager.c) {
                settingManager.c();
            } else {
                settingManager.b = true;
                ((ArrayList) settingManager.e).add(initLister);
                startInitialization = true;
            }
        }

        // Only the call that set b runs this setup, outside the first lock and under the lock on
        // field d.
        if (startInitialization) {
            synchronized (settingManager.d) {
                try {
                    settingManager.b(this);
                    ((c1_2) settingManager.f).r1(new i2_2(settingManager));
                    ((c1_2) settingManager.f).u1(new yo());
                    q_2 requestConfiguration = (q_2) settingManager.h;
                    // The request configuration is pushed only when field a or b differs from -1;
                    // a RemoteException there is logged and setup goes on.
                    if (requestConfiguration.a != -1 || requestConfiguration.b != -1) {
                        try {
                            ((c1_2) settingManager.f).e2(new v2_2(requestConfiguration));
                        } catch (RemoteException e) {
                            g_2.e("Unable to set request configuration parcel.", e);
                        }
                    }
                } catch (RemoteException e) {
                    g_2.h("MobileAdsSettingManager initialization failed", e);
                }
                ni.a(this);
                // Thread choice: the first executor when oj.a and ni.ja are both true, the second
                // when oj.b and ni.ja are true, otherwise f(this) runs inline on the thread
                // running Application.onCreate, the main thread.
                if (((Boolean) oj.a.l()).booleanValue() && ((Boolean) r_2.d.c.a(ni.ja)).booleanValue()) {
                    g_2.b("Initializing on bg thread");
                    b_2.a.execute(new h2_2(settingManager, this, 0));
                } else {
                    if (((Boolean) oj.b.l()).booleanValue() && ((Boolean) r_2.d.c.a(ni.ja)).booleanValue()) {
                        b_2.b.execute(new h2_2(settingManager, this, 1));
                    } else {
                        g_2.b("Initializing on calling thread");
                        settingManager.f(this);
                    }
                }
            }
        }

        // ProcessLifecycleOwner reports the app as a whole, so onStart and onStop below fire when
        // the app enters or leaves the foreground, not per activity.
        ProcessLifecycleOwner.get().getLifecycle().addObserver(this); // Register this app for lifecycle events

        // Initialize AppOpenAdManager here once
        AppOpenAdManager manager = new AppOpenAdManager();
        // No cached ad and loadTime 0, so the first freshness check in onStart fails and an ad is
        // loaded.
        manager.appOpenAd = null;
        manager.isLoadingAd = false;
        manager.isShowingAd = false;
        manager.loadTime = 0L;
        appOpenAdManager = manager;
    }

    /**
     * Shows the app open ad the first time the app comes to the foreground.
     * A cached ad is shown only while it is younger than four hours, otherwise a new one is loaded.
     */
    @Override
    public void onStart(LifecycleOwner owner) {
        // Freshness example: an ad loaded 3 hours ago gives a difference of 10,800,000 ms, below
        // 14,400,000, and is shown; one loaded 5 hours ago leads to loadAd instead.
        if(isFirstStart) {
            AppOpenAdManager manager = appOpenAdManager;
            Activity activity = currentActivity;
            AdDismissedTask adDismissedTask = new AdDismissedTask(6, manager);
            if (!manager.isShowingAd) {
                if (manager.appOpenAd != null && new Date().getTime() - manager.loadTime < 14400000L) {
                    we appOpenAd = manager.appOpenAd;
                    // The show callback, holding the manager, the dismiss task and the activity,
                    // is attached before isShowingAd is set and the ad is shown.
                    appOpenAd.b.t = new AdShowCallback(manager, adDismissedTask, activity);
                    manager.isShowingAd = true;
                    appOpenAd.b(activity);
                } else {
                    manager.loadAd(activity);
                }
            }
            // Cleared after the first foreground event even when an ad was already showing, so
            // later returns to the foreground skip this block.
            isFirstStart = false;
        }
    }

    /**
     * ActivityLifecycleCallback methods
     */
    public void onActivityCreated(Activity activity, Bundle bundle) {}

    /**
     * These callbacks are empty; onActivityStarted is the only one here with its own logic.
     */
    public void onActivityDestroyed(Activity activity) {}

    public void onActivityPaused(Activity activity) {}

    /**
     * Only forwards to the interface's default implementation.
     */
    public void onActivityPostResumed(Activity a) {
        Application.ActivityLifecycleCallbacks.super.onActivityPostResumed(a);
    }

    public void onActivityResumed(Activity activity) {}

    public void onActivitySaveInstanceState(Activity activity, Bundle bundle) {}

    public void onActivityStarted(Activity activity) {
        // While an ad is showing, starting activities do not replace currentActivity, so it keeps
        // the activity that was current before the ad.
        if (!appOpenAdManager.isShowingAd) {
            currentActivity = activity;
        }
    }

    public void onActivityStopped(Activity activity) {}

    /**
     * Nothing happens on going to the background; isFirstStart stays false for the rest of the
     * process.
     */
    @Override
    public void onStop(LifecycleOwner owner) {}
}
