package app.logging;

/** Builder slots of a logged event: its payload and its metadata. */
public final class EventBuilder {
    /**
     * Both slots start null and accept any type.
     */
    public Object payload;
    public Object metadata;
}
