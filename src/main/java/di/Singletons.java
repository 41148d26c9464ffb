/*
 * Wraps a provider so its get is asked once, with the first result kept for the wrapper's
 * lifetime.
 */
package di;

import javax.inject.Provider;

/** Scoped providers: the wrapped provider is asked once, on the first get. */
public final class Singletons {
    public static DependencyProvider<Object> memoize(Object provider) {
        return new DependencyProvider<>() {
            private Object value;
            // Tracked apart from value so a null result also counts as made and is not asked for
            // again.
            private boolean made;

            @Override
            public Object get() {
                // Locks on the wrapper, so two threads that both call get first still cause only
                // one call to the wrapped provider.
                synchronized (this) {
                    if (!made) {
                        // The cast happens only here, so a non-Provider argument fails on the
                        // first get, not in memoize.
                        value = ((Provider<?>) provider).get();
                        made = true;
                    }
                    return value;
                }
            }
        };
    }
}
