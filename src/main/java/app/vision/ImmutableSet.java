package app.vision;

import java.util.AbstractSet;

/** Read-only set (shaded Guava's role); asList caches a list view of its elements. */
public abstract class ImmutableSet extends AbstractSet {
    /**
     * Transient, so it is not serialized and is null again after deserialization.
     */
    public transient ImmutableList asList;

    /** Copies the elements to the start of array and returns how many were copied. */
    public abstract int copyIntoArray(Object[] array);
}
