package actions;

/** Work that runs once the permissions it needs are granted. */
public interface PendingAction {
    /**
     * Takes nothing and returns nothing, so the work must carry its own state.
     */
    void execute();
}
