package app.core;

import android.content.Context;

import drawable.ArrowDrawable;

/** A screen's compat delegate as the drawer toggle sees it: its themed context and its action bar. */
public abstract class CompatDelegate {
    /** Null until ensureSubDecor has made the bar, and then still null on a screen without one. */
    public Bar actionBar;

    public abstract Context getThemedContext();

    /**
     * Call this before reading actionBar; until it runs, the field is null even on a screen that
     * has a bar.
     */
    public abstract void ensureSubDecor();

    public interface Bar {
        void setHomeIndicator(ArrowDrawable indicator);

        void setHomeDescription(int description);

        int getDisplayOptions();
    }
}
