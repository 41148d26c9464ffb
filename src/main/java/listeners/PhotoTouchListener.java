package listeners;

import ja.burhanrashid52.photoeditor.PhotoFilter;

/** Receives the filter picked in the filter strip. */
public interface PhotoTouchListener {
    /**
     * Called with the PhotoFilter the user picked in the filter strip.
     */
    void onFilterSelected(PhotoFilter filter);
}
