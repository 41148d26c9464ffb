package ids;

/** Fetches an id; may fail. */
public interface IdSupplier {
    /**
     * Any exception propagates to the caller, which decides how to handle failure.
     */
    Object fetch() throws Exception;
}
