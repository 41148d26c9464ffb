package app.shape;

import app.graphics.Shape;

import com.google.android.material.shape.RoundedCornerTreatment;

/** The default corner: rounded. */
public final class DefaultShape extends RoundedCornerTreatment implements Shape {
}
