package wrappers;

import di.DependencyProvider;

/** A provider of a dependency made from the base provider's value. */
public final class WrappedProvider {
    /**
     * Fixed at construction; the wrapped value always comes from this provider.
     */
    public final DependencyProvider base;

    public WrappedProvider(DependencyProvider base) {
        this.base = base;
    }
}
