package inputs;

/** An action run by a click (MultiActionClickListener case 7). */
public interface ActionHandler {
    /**
     * Runs on the click's thread, which for view clicks is the main thread.
     */
    void execute();
}
