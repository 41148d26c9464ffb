package app.inject;

import com.google.firebase.inject.Provider;

/** Provides a component's value when asked. */
public interface ValueProvider<T> extends Provider<T> {
}
