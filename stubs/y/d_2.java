// Stands in for constraintlayout-core's ConstraintWidget as this code uses it (obfuscated y.d_2): the served class
// keeps the dimension behaviours as enums and these fields private, this copy keeps ints.
package y;

public class d_2 {
    /** Horizontal and vertical dimension behaviour (3 = match constraint). */
    public int[] p0 = new int[2];
    /** Resolved match-constraint default per axis. */
    public int[] t = new int[2];
    /** Dimension ratio. */
    public float W;
    /** Whether the widget has a baseline. */
    public boolean E;
    private int width;
    private int height;
    private int baseline;

    public int r() {
        return width;
    }

    public int l() {
        return height;
    }

    public void P(int width) {
        this.width = width;
    }

    public void M(int height) {
        this.height = height;
    }

    public void J(int baseline) {
        this.baseline = baseline;
    }
}
