/*
 * Handles clicks on the filters screen, with one instance per button and a fixed action code. Code
 * 0 goes back, code 1 schedules delayed work on the main thread, and any other code finishes the
 * screen through the activity's static helper.
 */
package app.ui.callbacks;

import android.os.Handler;
import android.os.Looper;
import android.view.View;

import androidx.activity.ActivityRunnable;

import kotlin.jvm.internal.Intrinsics;

import com.ai.photo.editor.enhancer.activities.FiltersActivity;

public final class FiltersClickListener implements View.OnClickListener {
    public final int action;

    public final FiltersActivity activity;

    public FiltersClickListener(FiltersActivity activity, int value) {
        this.action = value;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        switch (this.action) {
            case 0: {
                FiltersActivity context = this.activity;
                int defaultValue = FiltersActivity.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(context, "this$0");
                context.onBackPressed();
                return;
            }
            case 1: {
                FiltersActivity filtersActivity = this.activity;
                int defaultValue = FiltersActivity.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(filtersActivity, "this$0");
                // Posts ActivityRunnable, built with code 8 and the activity, to run after 500
                // milliseconds. Each click makes its own Handler and queues its own run.
                new Handler(Looper.getMainLooper()).postDelayed(new ActivityRunnable(8, filtersActivity), 500L);
                return;
            }
            default:
                FiltersActivity.finishFromBack(this.activity);
                return;
        }
    }
}
