package gif;

/** A GIF header parser kept in a pool: the data it reads and its parse state. */
public final class PooledParser {
    /**
     * Untyped; readers cast data and state to what they expect.
     */
    public Object data;
    public Object state;
}
