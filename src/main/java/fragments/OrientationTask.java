package fragments;

/** The editor's shape setters for size, colour and opacity. */
public interface OrientationTask {
    /**
     * Three independent setters; a caller may change one without touching the others.
     */
    void setShapeSize(int size);

    void setShapeColor(int color);

    void setShapeOpacity(int opacity);
}
