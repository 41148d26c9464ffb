/*
 * Tests the app-open ad flow of the OpenAds application and its AppOpenAdManager. The state they
 * share is the manager's cached ad, its loading and showing flags, its load time and the
 * application's current activity. Starting FinalActivity sets the current activity, and
 * foreground() calls the application's onStart the way the process lifecycle does. Together they
 * cover the first foreground loading an ad, a cached fresh ad being shown and then replaced, and
 * an ad at least four hours old being loaded again instead of shown.
 */
package com.ai.photo.editor.enhancer.ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;

import androidx.lifecycle.LifecycleRegistry;
import androidx.lifecycle.ProcessLifecycleOwner;

import com.ai.photo.editor.enhancer.activities.FinalActivity;
import com.google.android.gms.internal.ads.we;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import appopen.AdShowCallback;
import appopen.AppOpenAdManager;
import s4.j2_2;

@RunWith(RobolectricTestRunner.class)
public class OpenAdsTest {
    /**
     * 4 * 60 * 60 * 1000 = 14,400,000 ms.
     */
    private static final long FOUR_HOURS = 4 * 60 * 60 * 1000L;
    private final OpenAds app = (OpenAds) RuntimeEnvironment.getApplication();
    private final AppOpenAdManager manager = app.appOpenAdManager;

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static Activity startScreen() {
        return Robolectric.buildActivity(FinalActivity.class).setup().get();
    }

    /** Loads an ad before the app comes to the foreground. */
    private we cachedAd() {
        manager.loadAd(app);
        idle();
        assertNotNull(manager.appOpenAd);
        return manager.appOpenAd;
    }

    private void foreground() {
        app.onStart(ProcessLifecycleOwner.get());
    }

    @Test
    public void startSetsUpTheAdSdkAndObservesTheProcess() {
        assertTrue(j2_2.d().c);
        LifecycleRegistry registry = (LifecycleRegistry) ProcessLifecycleOwner.get().getLifecycle();
        int observers = registry.getObserverCount();
        // Removing the application drops the count by exactly one, which shows it was registered
        // as a process lifecycle observer.
        registry.removeObserver(app);
        assertEquals(observers - 1, registry.getObserverCount());
        assertNull(manager.appOpenAd);
        assertFalse(manager.isLoadingAd || manager.isShowingAd);
    }

    @Test
    public void onlyTheFirstForegroundLoadsAnAd() {
        Activity screen = startScreen();
        assertSame(screen, app.currentActivity);
        foreground();
        assertTrue(manager.isLoadingAd);
        idle();
        we loaded = manager.appOpenAd;
        assertNotNull(loaded);
        assertFalse(manager.isLoadingAd);
        // The load time must be set to the moment of loading, within the last minute.
        assertTrue(System.currentTimeMillis() - manager.loadTime < 60_000);
        // A second foreground with an ad already loaded neither replaces that ad nor shows it.
        foreground();
        idle();
        assertSame(loaded, manager.appOpenAd);
        assertFalse(manager.isShowingAd);
    }

    @Test
    public void freshAdIsShownOnTheFirstForegroundAndReplacedWhenClosed() {
        we shown = cachedAd();
        Activity screen = startScreen();
        foreground();
        assertTrue(manager.isShowingAd);
        assertTrue(shown.b.t instanceof AdShowCallback);
        // A screen started while the ad is showing does not become the current activity; after
        // idling the manager has stopped showing and holds a different ad from the one shown.
        startScreen();
        assertSame(screen, app.currentActivity);
        idle();
        assertFalse(manager.isShowingAd);
        assertNotNull(manager.appOpenAd);
        assertNotSame(shown, manager.appOpenAd);
    }

    @Test
    public void adOlderThanFourHoursIsLoadedAnewInsteadOfShown() {
        we stale = cachedAd();
        // Moving loadTime back four hours makes the cached ad exactly four hours old, enough for
        // the foreground to start a new load instead of showing it.
        manager.loadTime -= FOUR_HOURS;
        startScreen();
        foreground();
        assertFalse(manager.isShowingAd);
        assertTrue(manager.isLoadingAd);
        idle();
        assertNotSame(stale, manager.appOpenAd);
        assertNull(stale.b.t);
    }
}
