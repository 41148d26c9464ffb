package com.ai.photo.editor.enhancer.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;

import com.ai.photo.editor.enhancer.StartApp;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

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
        try {
            assertTrue(started instanceof SplashActivity);
            assertTrue(((SplashActivity) started).startBtn.isShown());
        } finally {
            StartApp.leave(started);
        }
    }

    @Test
    public void firstLaunchGoesToOnboarding() {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        assertEquals(OnboardingActivity.class.getName(), startCardOpens(splash));
    }
}
