package app.errors;

/** A vision detection that could not run. */
public class DetectionException extends Exception {
    /**
     * Checked, so callers of a detection must catch or declare it.
     */
    public DetectionException(String message) {
        super(message);
    }
}
