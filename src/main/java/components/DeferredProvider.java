package components;

import com.google.firebase.inject.Deferred;
import com.google.firebase.inject.Provider;

/**
 * A provider whose value arrives later: it gives null until DispatchRunnable kind 6 hands it its
 * delegate (once), and then tells the pending handler.
 */
public final class DeferredProvider implements Provider {
    public static final Provider EMPTY = () -> null;

    /**
     * Starts as EMPTY, so get() returns null rather than throwing before the delegate arrives.
     */
    public Provider delegate = EMPTY;
    public Deferred.DeferredHandler pendingHandler;

    public DeferredProvider(Deferred.DeferredHandler pendingHandler) {
        this.pendingHandler = pendingHandler;
    }

    @Override
    public Object get() {
        return delegate.get();
    }
}
