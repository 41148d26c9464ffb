package app.core;

import appopen.OnShowAdCompleteListener;

/** The app's small listener of the given kind; kind 6 is told when the app open ad is done (nothing more to do). */
public final class AdDismissedTask implements OnShowAdCompleteListener {
    public final int kind;
    public final Object target;

    public AdDismissedTask(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * Empty for every kind; kind and target are kept but not read here.
     */
    @Override
    public void onShowAdComplete() {
    }
}
