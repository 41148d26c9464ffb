package loaders;

/** A model loader that ActionHandler's loader factory makes. */
public interface Loader {
}
