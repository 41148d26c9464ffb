package app.graphics;

/** A corner's shape: app.shape.DefaultShape (rounded) or app.shape.CustomShape (cut). */
public interface Shape {
}
