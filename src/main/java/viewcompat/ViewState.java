package viewcompat;

import java.util.WeakHashMap;

/** Per-view state that view helpers keep. */
public final class ViewState {
    /**
     * Weak keys drop a view's entry once the view is collected; the map is unsynchronized.
     */
    public static final WeakHashMap<Object, Object> cache = new WeakHashMap<>();
}
