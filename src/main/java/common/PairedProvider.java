package common;

import di.DependencyProvider;

/** A provider of a dependency made from two others. */
public final class PairedProvider {
    /**
     * Both are null until assigned; set them before the paired dependency is made.
     */
    public DependencyProvider first;
    public DependencyProvider second;
}
