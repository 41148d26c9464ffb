/*
 * Mutable holder for a shape's per-corner treatment and size and its four edge treatments, tagged
 * by kind.
 */
package app.shape;

import app.graphics.Shape;

/** A shape's four corners (shape and size) and four edges. */
public final class ShapeModel {
    public final int kind;
    public Shape topLeftShape;
    public Shape topRightShape;
    public Shape bottomLeftShape;
    public Shape bottomRightShape;
    public CornerSize topLeftSize;
    public CornerSize topRightSize;
    public CornerSize bottomLeftSize;
    public CornerSize bottomRightSize;
    public Edge leftEdge;
    public Edge topEdge;
    public Edge rightEdge;
    public Edge bottomEdge;

    /**
     * Only kind is set here; the twelve corner and edge fields stay null until a caller assigns
     * them.
     */
    public ShapeModel(int kind) {
        this.kind = kind;
    }
}
