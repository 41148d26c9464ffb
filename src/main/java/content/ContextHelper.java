package content;

/** Context helpers' shared lock. */
public final class ContextHelper {
    /**
     * One shared monitor; synchronizing on it serializes every helper that uses it.
     */
    public static final Object LOCK = new Object();
}
