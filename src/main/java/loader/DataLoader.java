package loader;

/** A model loader that CompatHolder's loader factory makes. */
public interface DataLoader {
}
