package app.ui.callbacks;

import android.content.Intent;
import android.view.View;

import com.ai.photo.editor.enhancer.activities.HomeActivity;
import com.ai.photo.editor.enhancer.activities.OnboardingActivity;

import w2.OnboardingBinding;

/** Onboarding buttons: kind 0 turns to page 2; kind 1 records that onboarding was seen and opens Home. */
public final class OnboardingClickListener implements View.OnClickListener {
    public final OnboardingActivity activity;
    public final int kind;

    public OnboardingClickListener(OnboardingActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        // Kind 0 only swaps the pages; the activity stays open.
        if (kind == 0) {
            OnboardingBinding binding = activity.binding;
            binding.onBoarding1.setVisibility(View.GONE);
            binding.onBoarding2.setVisibility(View.VISIBLE);
            return;
        }
        // The splash's start card reads this flag (MultiActionClickListener case 4).
        activity.getSharedPreferences("onBoardingScreen", 0).edit().putBoolean("firstTime", false).apply();
        // The preference write is queued before leaving, so the flag is kept even though the
        // activity finishes.
        activity.startActivity(new Intent(activity, HomeActivity.class));
        // finish takes onboarding off the back stack, so Back does not return to it.
        activity.finish();
    }
}
