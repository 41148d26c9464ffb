package components;

import com.google.firebase.inject.Provider;

import java.util.Collection;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

/**
 * A set of provided values made on first get(): until then the providers wait in pending
 * (DispatchRunnable kind 7 adds to it), after that new values go straight into values.
 */
public final class LazySetProvider implements Provider {
    public Set values;
    public final Set pending = new HashSet();

    public LazySetProvider(Collection providers) {
        pending.addAll(providers);
    }

    @Override
    public synchronized Object get() {
        // The first call drains pending into values; later calls skip this, so pending stays
        // empty.
        if (values == null) {
            values = new HashSet();
            for (Object provider : pending) {
                values.add(((Provider) provider).get());
            }
            pending.clear();
        }
        // Callers get a read-only view, and values added later show through it.
        return Collections.unmodifiableSet(values);
    }
}
