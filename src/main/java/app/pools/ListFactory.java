package app.pools;

/** Creates an empty list. */
public interface ListFactory {
    /**
     * Returned as Object, so callers must cast to the list type they expect.
     */
    Object createList();
}
