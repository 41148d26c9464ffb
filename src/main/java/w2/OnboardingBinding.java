/*
 * Holds the views of the onboarding layout in public mutable fields and does no lookup of its own,
 * so each field stays null until it is assigned.
 */
package w2;

import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

/** View binding of activity_onboarding; OnboardingActivity fills it. */
public final class OnboardingBinding {
    public ConstraintLayout root;
    public ConstraintLayout main;
    /**
     * The numbered fields come in matched sets, each with a button, heading, indicator, container
     * and text, one set per number 1 and 2.
     */
    public Button btnOnboarding1;
    public Button btnOnboarding2;
    public TextView heading1;
    public TextView heading2;
    public ImageView indicator1;
    public ImageView indicator2;
    public ConstraintLayout onBoarding1;
    public ConstraintLayout onBoarding2;
    public TextView onboardingText1;
    public TextView onboardingText2;
}
