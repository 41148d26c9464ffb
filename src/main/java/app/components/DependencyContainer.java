package app.components;

import app.inject.DeferredValue;
import app.inject.ValueProvider;

import java.util.Set;

/** Hands out components by type or key, as instances, providers, deferred values and sets. */
public interface DependencyContainer {
    Object get(Class type);

    ValueProvider getProvider(Class type);

    Object getByKey(DependencyKey key);

    ValueProvider getProviderByKey(DependencyKey key);

    DeferredValue getDeferredByKey(DependencyKey key);

    /**
     * Gathers every component registered under the key, where getByKey returns a single one.
     */
    Set setOf(DependencyKey key);

    ValueProvider setOfProvider(DependencyKey key);
}
