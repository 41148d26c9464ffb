package fragments;

/** Receives the brush colour, opacity and size. */
public interface BrushPropertiesView {
    /**
     * Each property arrives in its own call, so a listener sees them one at a time.
     */
    void onColorChanged(int color);

    void onOpacityChanged(int opacity);

    void onShapeSizeChanged(int size);
}
