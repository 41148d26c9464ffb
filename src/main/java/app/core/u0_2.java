package app.core;

import appopen.OnShowAdCompleteListener;

/** The app's small listener of the given kind; kind 6 is told when the app open ad is done (nothing more to do). */
public final class u0_2 implements OnShowAdCompleteListener {
    public final int kind;
    public final Object target;

    public u0_2(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onShowAdComplete() {
    }
}
