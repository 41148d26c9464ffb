package app.logging;

/** A logged vision event; an input image event carries its image details. */
public final class LogEvent {
    public ImageInfo imageInfo;

    /**
     * Neither kind nor flags is kept; imageInfo starts null.
     */
    public LogEvent(int kind, int flags) {
    }
}
