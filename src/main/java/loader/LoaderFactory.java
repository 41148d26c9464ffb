package loader;

/** Makes a model loader. */
public interface LoaderFactory {
    /**
     * Builds one loader, taking any loaders it delegates to from registry.
     */
    DataLoader createFactory(LoaderRegistry registry);
}
