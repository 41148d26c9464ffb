package app.core;

import android.content.Context;
import android.graphics.drawable.Drawable;

import drawable.ArrowDrawable;

/** What a drawer toggle asks of its action bar's owner. */
public interface ToggleDelegate {
    Context getContext();

    void setMenu(ArrowDrawable menu, int mode);

    Drawable getHomeIndicator();

    void setMode(int mode);

    boolean hasFlag();
}
