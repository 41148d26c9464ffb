package app.shape;

import com.google.android.material.shape.EdgeTreatment;

/** An edge of a shape; the plain one draws a straight line. */
public final class Edge extends EdgeTreatment {
}
