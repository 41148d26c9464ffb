package app.loaders;

/** A loader that hands its work to an opener. */
public final class CallbackLoader implements DataLoader {
    public final Object opener;

    /**
     * kind is not kept; only the opener is stored.
     */
    public CallbackLoader(int kind, Object opener) {
        this.opener = opener;
    }
}
