package app.shape;

/** A corner's size. */
public interface CornerSize extends com.google.android.material.shape.CornerSize {
}
