package app.views;

import android.view.View;
import android.view.ViewGroup;

/**
 * Finds a view of an inflated layout for the view-binding classes: a child of the root with the given id, at any
 * depth below it (the root itself is not matched). Returns null when the layout has no such view.
 */
public final class ViewFinder {
    private ViewFinder() {
    }

    public static View findChildView(int id, View rootView) {
        if (!(rootView instanceof ViewGroup)) {
            return null;
        }
        ViewGroup group = (ViewGroup) rootView;
        for (int i = 0; i < group.getChildCount(); i++) {
            // findViewById also matches the child itself, so direct children and deeper views both
            // count; the first child in order wins.
            View found = group.getChildAt(i).findViewById(id);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /**
     * Runs the same search under a second name.
     */
    public static View find(int id, View rootView) {
        return findChildView(id, rootView);
    }
}
