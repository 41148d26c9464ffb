package app.loaders;

/** A loader that delegates to another loader. */
public final class WrappingLoader implements DataLoader {
    public final DataLoader delegate;

    /**
     * kind is not kept; only the delegate is stored.
     */
    public WrappingLoader(DataLoader delegate, int kind) {
        this.delegate = delegate;
    }
}
