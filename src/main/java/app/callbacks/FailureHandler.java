/*
 * Receives a failed Play services task and passes its exception to ResultDisplay.onFailed, which
 * logs it and closes the dialog.
 */
package app.callbacks;

import androidx.annotation.NonNull;

import com.google.android.gms.tasks.OnFailureListener;

import app.display.ResultDisplay;

/** Hands a failed detection to the display. */
public final class FailureHandler implements OnFailureListener {
    private final ResultDisplay display;

    /**
     * The kind argument is not kept; only display affects behaviour.
     */
    public FailureHandler(int kind, ResultDisplay display) {
        this.display = display;
    }

    @Override
    public void onFailure(@NonNull Exception e) {
        display.onFailed(e);
    }
}
