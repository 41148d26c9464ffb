package components;

/** A component as registered: the factory that makes it. */
public final class ComponentSpec {
    public final InstanceFactory factory;

    /**
     * The factory is stored, not called; instances are made later.
     */
    public ComponentSpec(InstanceFactory factory) {
        this.factory = factory;
    }
}
