package dialogs;

/** Receives the text and colour the add-text dialog confirms. */
public interface TextInputCallback {
    /**
     * Note the order: color comes first, text second.
     */
    void onTextConfirmed(int color, String text);
}
