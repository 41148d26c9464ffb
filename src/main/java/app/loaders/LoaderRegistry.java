package app.loaders;

/** Builds loaders from a model class to a data class. */
public interface LoaderRegistry {
    /**
     * Both classes are raw, so the pairing is checked only at run time.
     */
    DataLoader build(Class modelClass, Class dataClass);
}
