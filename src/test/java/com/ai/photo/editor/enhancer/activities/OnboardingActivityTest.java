/*
 * Tests the two-page onboarding: the first button swaps in page two, and the done button finishes,
 * opens HomeActivity and stores firstTime as false. A splash built afterwards reads that same
 * preference and sends its start card to HomeActivity.
 */
package com.ai.photo.editor.enhancer.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import w2.OnboardingBinding;

@RunWith(RobolectricTestRunner.class)
public class OnboardingActivityTest {
    private final OnboardingActivity onboarding = Robolectric.buildActivity(OnboardingActivity.class).setup().get();

    @Test
    public void firstButtonTurnsToPageTwo() {
        OnboardingBinding binding = onboarding.binding;
        binding.btnOnboarding1.performClick();
        assertEquals(View.GONE, binding.onBoarding1.getVisibility());
        assertEquals(View.VISIBLE, binding.onBoarding2.getVisibility());
    }

    @Test
    public void doneOpensHomeAndLaterLaunchesSkipOnboarding() {
        onboarding.binding.btnOnboarding2.performClick();
        assertTrue(onboarding.isFinishing());
        assertEquals(HomeActivity.class.getName(), shadowOf(onboarding).getNextStartedActivity().getComponent().getClassName());
        // The preference defaults to true, so reading false shows the done button wrote it.
        assertFalse(onboarding.getSharedPreferences("onBoardingScreen", 0).getBoolean("firstTime", true));
        // Both tests run in one application, so this splash sees the preference that was just
        // written.
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        assertEquals(HomeActivity.class.getName(), SplashActivityTest.startCardOpens(splash));
    }
}
