package app.defaults;

/** The shared placeholder value a provider hands out when it has nothing else. */
public final class DefaultValues {
    /**
     * Compared by identity, so it equals only itself.
     */
    public static final Object DEFAULT_VALUE = new Object();

    private DefaultValues() {
    }
}
