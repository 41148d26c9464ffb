package app.core;

import android.content.Context;

import androidx.profileinstaller.ProfileInstaller;

/** A deferred job on a context; kind 1 writes the app's baseline profile. */
public final class ContextRunnable implements Runnable {
    private final Context context;
    private final int kind;

    public ContextRunnable(Context context, int kind) {
        this.context = context;
        this.kind = kind;
    }

    @Override
    public void run() {
        // Any kind other than 1 does nothing, so a wrong kind passes silently.
        if (kind == 1) {
            ProfileInstaller.writeProfile(context);
        }
    }
}
