package starters;

/** Starts work under a name. */
public interface NameHandler {
    /**
     * Starts work under name; the boolean reports the outcome.
     */
    boolean startAsync(String name);
}
