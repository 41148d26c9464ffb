package providers;

import javax.inject.Provider;

/** Provides an object. */
public interface ObjectProvider extends Provider<Object> {
}
