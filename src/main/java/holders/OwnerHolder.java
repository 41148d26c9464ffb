package holders;

/** Holds the object that owns it. */
public final class OwnerHolder {
    public final Object owner;

    /**
     * Set once; the holder never replaces its owner.
     */
    public OwnerHolder(Object owner) {
        this.owner = owner;
    }
}
