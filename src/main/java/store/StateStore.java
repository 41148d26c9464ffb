package store;

import com.google.android.gms.internal.measurement.n_2;

/**
 * A scope of the measurement scripts: it evaluates a value in place. The plain values the scripts hand it (strings,
 * numbers, booleans, objects) evaluate to themselves.
 */
public class StateStore {

    /**
     * Returns the very same object; nothing is copied or changed.
     */
    public n_2 evaluate(n_2 value) {
        return value;
    }

    /** As a fragment manager's store: its active fragments by who. */
    public final java.util.Map<String, androidx.fragment.app.r_2> active = new java.util.HashMap<>();

    /**
     * findActive and findByKey read the same map; a who that is not there gives null.
     */
    public androidx.fragment.app.r_2 findActive(String who) {
        return active.get(who);
    }

    public androidx.fragment.app.r_2 findByKey(String who) {
        return active.get(who);
    }
}
