/*
 * Carries one Android context, set once at construction and exposed as a final field.
 */
package modules;

import android.content.Context;

/** Holds the application context. */
public final class ContextHolder {
    public final Context context;

    public ContextHolder(Context context) {
        this.context = context;
    }
}
