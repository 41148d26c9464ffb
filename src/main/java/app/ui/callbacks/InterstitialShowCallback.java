/*
 * Reacts to the interstitial once it is shown. When the ad appears, the reveal layout fades in and
 * the toolbar and content layout are hidden; if showing fails, the host's ad is cleared.
 * Dismissal, impression and click do nothing here.
 */
package app.ui.callbacks;

import android.app.Activity;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;

import ads.AdContentCallback;
import com.ai.photo.editor.enhancer.R;
import com.google.android.gms.internal.ads.wv0;

public final class InterstitialShowCallback extends AdContentCallback {
    public final Activity activity;
    public final ConstraintLayout revealLayout;
    public final Toolbar toolbar;
    public final ConstraintLayout contentLayout;
    public final BaseAdActivity host;

    public InterstitialShowCallback(Activity activity, Toolbar toolbar, ConstraintLayout revealLayout, ConstraintLayout contentLayout, BaseAdActivity host) {
        this.activity = activity;
        this.revealLayout = revealLayout;
        this.toolbar = toolbar;
        this.contentLayout = contentLayout;
        this.host = host;
    }

    @Override
    public void onAdDismissed() {

    }

    @Override
    public void onAdShown() {
        // The fade animation comes from the app's own anim resource and is started on the reveal
        // layout before that layout is made visible.
        Animation animation = AnimationUtils.loadAnimation(activity, R.anim.fade_in_layout);
        revealLayout.startAnimation(animation);
        revealLayout.setVisibility(View.VISIBLE);
        // These views stay hidden after the ad closes, because onAdDismissed leaves them
        // untouched.
        toolbar.setVisibility(View.GONE);
        contentLayout.setVisibility(View.GONE);
    }

    @Override
    public void onAdFailedToShow(wv0 error) {
        // Clears the stored ad, as the failed-load path in InterstitialLoadCallback does.
        host.interstitialAd = null;
    }

    @Override
    public void onAdImpression() {

    }

    @Override
    public void onAdClicked() {

    }
}
