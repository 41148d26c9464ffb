package app.logging;

/** The pixel format of a logged input image. */
public enum ImageFormat {
    /**
     * The only format this enum can name.
     */
    BITMAP
}
