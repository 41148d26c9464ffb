package app.vision;

import android.view.View;

import app.views.ViewFinder;

/** The view-binding lookup under its short name: a child view with the given id below the root, or null. */
public final class f9_2 {
    private f9_2() {
    }

    public static View q(int id, View rootView) {
        return ViewFinder.findChildView(id, rootView);
    }
}
