package composite;

import primary.PrimaryInput;
import secondary.SecondaryInput;

/** Made from a primary and a secondary input. */
public final class Composite {
    public final PrimaryInput primary;
    public final SecondaryInput secondary;

    /**
     * Both inputs are stored as given; nothing here checks them for null.
     */
    public Composite(PrimaryInput primary, SecondaryInput secondary) {
        this.primary = primary;
        this.secondary = secondary;
    }
}
