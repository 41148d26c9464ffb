package loaders;

/** Makes a model loader. */
public interface LoaderFactory {
    /**
     * Builds one loader, taking any loaders it delegates to from registry.
     */
    Loader createLoader(LoaderRegistry registry);
}
