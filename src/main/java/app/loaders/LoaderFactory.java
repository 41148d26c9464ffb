package app.loaders;

/** Creates a loader, with the registry for the loaders it delegates to. */
public interface LoaderFactory {
    /**
     * The registry lets the new loader build the loaders it delegates to.
     */
    DataLoader createLoader(LoaderRegistry registry);
}
