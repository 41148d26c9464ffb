package common;

/**
 * The editor canvas' view bookkeeping as MultiActionClickListener's default case reads it: allViews holds the
 * state (itself a ViewStackManager with the added-views list and the undo stack), setupOnce the canvas and
 * undoStack the removal listener.
 */
public final class ViewStackManager {
    /**
     * The fields are untyped, so each reader casts them, and a wrong type fails only at runtime.
     */
    public Object allViews;
    public Object setupOnce;
    public Object undoStack;

    public int getViewCount() {
        return ((java.util.List<?>) allViews).size();
    }
}
