package app.shape;

import app.graphics.Shape;

import com.google.android.material.shape.CutCornerTreatment;

/** The other corner: cut. */
public final class CustomShape extends CutCornerTreatment implements Shape {
}
