package app.editor.save;

/** Told which view was removed from the editor and how many remain. */
public interface FilterSelectionListener {
    /**
     * remaining is zero once the last view is gone.
     */
    void onViewRemoved(int index, int remaining);
}
