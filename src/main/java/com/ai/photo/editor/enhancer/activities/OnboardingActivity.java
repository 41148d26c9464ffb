/*
 * Shows two onboarding panels, each with a heading, text, an indicator and a button. onCreate
 * turns on edge-to-edge drawing and checks every required view in order. It fills an
 * OnboardingBinding and sets the content. It then pads the main view by the system bar insets so
 * content does not sit under the bars. The two buttons get OnboardingClickListener with codes 0
 * and 1, and that listener decides what each one does.
 */
package com.ai.photo.editor.enhancer.activities;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.views.ViewFinder;
import kotlin.jvm.internal.Intrinsics;

import com.ai.photo.editor.enhancer.R;

import java.util.WeakHashMap;

import androidx.appcompat.app.AppCompatActivity;

import androidx.core.graphics.Insets;
import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;

import app.ui.callbacks.OnboardingClickListener;

import w2.OnboardingBinding;

public final class OnboardingActivity extends AppCompatActivity {
   public static final int DEFAULT_STATE = 0;
   /**
    * Filled in onCreate. Reading it before then throws an uninitialized-property exception naming
    * "binding".
    */
   public OnboardingBinding binding;

   @Override
   public final void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      // Must run before the content is set. It lets the layout draw behind the system bars, and
      // the insets listener below then gives that space back as padding.
      androidx.activity.EdgeToEdge.enable(this);
      View inflatedView = this.getLayoutInflater().inflate(R.layout.activity_onboarding, null, false);
      // Holds the id being searched, so the final throw names the first view not found. For
      // example, if both buttons are found but heading1 is not, the message names heading1.
      int missingViewId = R.id.btnOnboarding1;
      Button btnOnboarding1 = (Button)ViewFinder.findChildView(R.id.btnOnboarding1, inflatedView);
      if (btnOnboarding1 != null) {
         missingViewId = R.id.btnOnboarding2;
         Button btnOnboarding2 = (Button)ViewFinder.findChildView(R.id.btnOnboarding2, inflatedView);
         if (btnOnboarding2 != null) {
            missingViewId = R.id.heading1;
            TextView heading1 = (TextView)ViewFinder.findChildView(R.id.heading1, inflatedView);
            if (heading1 != null) {
               missingViewId = R.id.heading2;
               TextView heading2 = (TextView)ViewFinder.findChildView(R.id.heading2, inflatedView);
               if (heading2 != null) {
                  missingViewId = R.id.indicator1;
                  ImageView indicator1 = (ImageView)ViewFinder.findChildView(R.id.indicator1, inflatedView);
                  if (indicator1 != null) {
                     missingViewId = R.id.indicator2;
                     ImageView indicator2 = (ImageView)ViewFinder.findChildView(R.id.indicator2, inflatedView);
                     if (indicator2 != null) {
                        // The layout root must be a ConstraintLayout for this cast.
                        ConstraintLayout rootView = (ConstraintLayout)inflatedView;
                        missingViewId = R.id.onBoarding1;
                        ConstraintLayout onBoarding1 = (ConstraintLayout)ViewFinder.findChildView(R.id.onBoarding1, inflatedView);
                        if (onBoarding1 != null) {
                           missingViewId = R.id.onBoarding2;
                           ConstraintLayout onBoarding2 = (ConstraintLayout)ViewFinder.findChildView(R.id.onBoarding2, inflatedView);
                           if (onBoarding2 != null) {
                              missingViewId = R.id.onboardingText1;
                              TextView onboardingText1 = (TextView)ViewFinder.findChildView(R.id.onboardingText1, inflatedView);
                              if (onboardingText1 != null) {
                                 missingViewId = R.id.onboardingText2;
                                 TextView onboardingText2 = (TextView)ViewFinder.findChildView(R.id.onboardingText2, inflatedView);
                                 if (onboardingText2 != null) {
                                    // The binding is filled field by field. Both root and main
                                    // hold the same inflated root view.
                                    OnboardingBinding newBinding = new OnboardingBinding();
                                    newBinding.root = rootView;
                                    newBinding.btnOnboarding1 = btnOnboarding1;
                                    newBinding.btnOnboarding2 = btnOnboarding2;
                                    newBinding.heading1 = heading1;
                                    newBinding.heading2 = heading2;
                                    newBinding.indicator1 = indicator1;
                                    newBinding.indicator2 = indicator2;
                                    newBinding.main = rootView;
                                    newBinding.onBoarding1 = onBoarding1;
                                    newBinding.onBoarding2 = onBoarding2;
                                    newBinding.onboardingText1 = onboardingText1;
                                    newBinding.onboardingText2 = onboardingText2;
                                    this.binding = newBinding;
                                    this.setContentView((View)rootView);
                                    // This must come after setContentView, because before it the
                                    // activity has no content to search.
                                    View mainView = this.findViewById(R.id.main);
                                    // Pads the view by the system bar insets. For example, a top
                                    // inset of 24 and a bottom inset of 48 with no side bars give
                                    // padding (0, 24, 0, 48). The insets are returned unconsumed,
                                    // so child views still receive them.
                                    OnApplyWindowInsetsListener insetsListener = (v, insets) -> {
                                       Insets bars = insets.getInsets(WindowInsetsCompat.Type.systemBars());
                                       v.setPadding(bars.left, bars.top, bars.right, bars.bottom);
                                       return insets;
                                    };
                                    ViewCompat.setOnApplyWindowInsetsListener(mainView, insetsListener);
                                    OnboardingBinding currentBinding = this.binding;
                                    if (currentBinding == null) {
                                       Intrinsics.throwUninitializedPropertyAccessException("binding");
                                       throw null;
                                    }

                                    // Codes 0 and 1 tell the listener which of the two buttons was
                                    // pressed.
                                    currentBinding.btnOnboarding1.setOnClickListener(new OnboardingClickListener(this, 0));
                                    currentBinding = this.binding;
                                    if (currentBinding == null) {
                                       Intrinsics.throwUninitializedPropertyAccessException("binding");
                                       throw null;
                                    }

                                    currentBinding.btnOnboarding2.setOnClickListener(new OnboardingClickListener(this, 1));
                                    // Returning here skips the missing-view throw.
                                    return;
                                 }
                              }
                           }
                        }
                     }
                  }
               }
            }
         }
      }

      // Reached only when a lookup returned null. The message carries the full "package:id/name"
      // of the missing view.
      String missingId = inflatedView.getResources().getResourceName(missingViewId);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
   }
}
