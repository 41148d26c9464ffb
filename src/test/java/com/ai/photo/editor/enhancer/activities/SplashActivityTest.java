/*
 * Tests the splash screen: started as the app starts it, it shows its start card and draws its
 * subtitle, and on a first launch the start card leads to onboarding. startCardOpens is shared
 * with OnboardingActivityTest, which uses it to check the later launch that goes to HomeActivity.
 */
package com.ai.photo.editor.enhancer.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Rect;

import com.ai.photo.editor.enhancer.StartApp;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest {

    /** The screen the start card opens, the splash finishing behind it. */
    static String startCardOpens(SplashActivity splash) {
        splash.startBtn.performClick();
        assertTrue(splash.isFinishing());
        return shadowOf(splash).getNextStartedActivity().getComponent().getClassName();
    }

    @Test
    public void appStartsOnTheSplashWithItsStartCard() throws Exception {
        Activity started = StartApp.launch();
        // The finally block calls leave even when an assertion fails.
        try {
            assertTrue(started instanceof SplashActivity);
            assertTrue(((SplashActivity) started).startBtn.isShown());
        } finally {
            StartApp.leave(started);
        }
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void startedSplashDrawsTheSubtitle() throws Exception {
        SplashActivity splash = (SplashActivity) StartApp.launch();
        try {
            Bitmap picture = StartApp.picture(splash);
            Rect area = new Rect();
            splash.txt2.getGlobalVisibleRect(area);
            // The pixel at (1, 1) is taken as the background; counting the pixels in the
            // subtitle's visible area that differ from it shows whether text was drawn there.
            int background = picture.getPixel(1, 1);
            int drawn = 0;
            for (int x = area.left; x < area.right; x++) {
                for (int y = area.top; y < area.bottom; y++) {
                    drawn += picture.getPixel(x, y) != background ? 1 : 0;
                }
            }
            assertTrue("subtitle pixels: " + drawn, drawn > 100);
        } finally {
            StartApp.leave(splash);
        }
    }

    @Test
    public void firstLaunchGoesToOnboarding() {
        // A fresh application has no stored firstTime, so the start card goes to
        // OnboardingActivity.
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        assertEquals(OnboardingActivity.class.getName(), startCardOpens(splash));
    }
}
