package app.logging;

/** Where a logged input image came from. */
public enum ImageSource {
    /**
     * The only source this enum can name.
     */
    BITMAP
}
