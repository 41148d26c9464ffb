package di;

import javax.inject.Provider;

/** Provides one dependency of the app component. */
public interface DependencyProvider<T> extends Provider<T> {
}
