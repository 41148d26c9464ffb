package load;

/** Options of one load. */
public final class LoadOptions {
}
