package app.ui.callbacks;

import android.view.View;

import com.ai.photo.editor.enhancer.activities.SplashActivity;

/** Waits for the splash's fade-in, then makes sure the start card shows; the card itself moves on. */
public final class DelayedStartThread extends Thread {
    public final SplashActivity activity;

    public DelayedStartThread(SplashActivity activity) {
        this.activity = activity;
        // Daemon, so a thread still sleeping does not keep the process alive.
        setDaemon(true);
    }

    @Override
    public void run() {
        try {
            Thread.sleep(2000);
        } catch (InterruptedException e) {
            // Interrupted during the wait: the card is left as it is.
            return;
        }
        activity.runOnUiThread(() -> {
            if (activity.startBtn != null) {
                activity.startBtn.setVisibility(View.VISIBLE);
            }
        });
    }
}
