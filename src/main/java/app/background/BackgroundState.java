package app.background;

/** Marks that the background executor is in use. */
public final class BackgroundState {
    /**
     * Carries no state, so it is only useful compared by reference.
     */
    public static final Object marker = new Object();

    private BackgroundState() {
    }
}
