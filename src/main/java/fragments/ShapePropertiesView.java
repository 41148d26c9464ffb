package fragments;

import ja.burhanrashid52.photoeditor.shape.ShapeType;

/** Receives the shape type besides the brush properties. */
public interface ShapePropertiesView extends BrushPropertiesView {
    /**
     * The shape type arrives apart from the inherited colour, opacity and size calls.
     */
    void setShape(ShapeType shape);
}
