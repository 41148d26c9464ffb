/*
 * Runs the splash screen: it sets the layout, obtains the Firebase Analytics instance, and fades
 * in the logo and both text views. It then starts a DelayedStartThread built on this activity and
 * attaches a MultiActionClickListener with code 4 to the start card. The activity keeps only view
 * and animation references; what happens after the delay or on a tap is left to those two helpers.
 */
package com.ai.photo.editor.enhancer.activities;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import com.ai.photo.editor.enhancer.R;
import com.google.firebase.analytics.FirebaseAnalytics;

import app.ui.callbacks.BaseAdActivity;
import app.ui.callbacks.MultiActionClickListener;
import app.ui.callbacks.DelayedStartThread;

@SuppressLint("CustomSplashScreen")
public final class SplashActivity extends BaseAdActivity {
    public static final int DEFAULT_VALUE = 0;
    public Animation anim1;
    public Animation anim2;
    public ImageView logo;
    public CardView startBtn;
    public TextView txt1;
    public TextView txt2;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        SplashActivity.this.setContentView(R.layout.activity_splash);
        // The returned instance is not kept; the call only obtains the analytics instance when the
        // splash opens.
        FirebaseAnalytics.getInstance(this);
        SplashActivity.this.startBtn = (CardView) SplashActivity.this.findViewById(R.id.nextActivity_Cv);
        SplashActivity.this.logo = (ImageView) SplashActivity.this.findViewById(R.id.splash_Iv);
        SplashActivity.this.txt1 = (TextView) SplashActivity.this.findViewById(R.id.splash_Tv1);
        SplashActivity.this.txt2 = (TextView) SplashActivity.this.findViewById(R.id.splash_Tv2);
        // Animations are loaded with the application context rather than the activity.
        SplashActivity.this.anim1 = AnimationUtils.loadAnimation(SplashActivity.this.getApplicationContext(), R.anim.fade_in_one);
        SplashActivity.this.anim2 = AnimationUtils.loadAnimation(SplashActivity.this.getApplicationContext(), R.anim.fade_in_two);
        ImageView imageView = SplashActivity.this.logo;
        // Each view is null-checked, so a layout lacking one skips only that view's step.
        if (imageView != null) {
            imageView.startAnimation(SplashActivity.this.anim1);
        }
        TextView textView2 = SplashActivity.this.txt1;
        // Both text views fade in with fade_in_two, each with its own loaded copy (one Animation
        // object drives one view), while the logo uses its own animation.
        if (textView2 != null) {
            textView2.startAnimation(SplashActivity.this.anim2);
        }
        TextView textView3 = SplashActivity.this.txt2;
        if (textView3 != null) {
            textView3.startAnimation(AnimationUtils.loadAnimation(SplashActivity.this.getApplicationContext(), R.anim.fade_in_two));
        }
        // The thread is started before the card's listener is attached; both are given this
        // activity.
        new DelayedStartThread(SplashActivity.this).start();
        CardView cardView = SplashActivity.this.startBtn;
        if (cardView != null) {
            cardView.setOnClickListener(new MultiActionClickListener(4, SplashActivity.this));
        }
    }

    /**
     * onResume and onStop only call through to the superclass.
     */
    public void onResume() {
        super.onResume();
    }

    public void onStop() {
        super.onStop();
    }

}
