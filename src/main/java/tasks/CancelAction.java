package tasks;

/** Something that can be cancelled. */
public interface CancelAction {
    /**
     * Asks for the work to stop; it reports nothing back to the caller.
     */
    void cancel();
}
