// Stands in for constraintlayout-core's ConstraintWidgetContainer as this code uses it (obfuscated y.e_2); the
// solver that lays the children out (S) is not rebuilt.
package y;

import java.util.ArrayList;

public abstract class e_2 extends d_2 {
    /** Minimum width and height. */
    public int b0;
    public int c0;
    /** Optimization level. */
    public int t0;
    public final ArrayList<d_2> q0 = new ArrayList<>();
    public final Graph s0 = new Graph();

    /** Solves the layout of the children. */
    public abstract void S();

    public static final class Graph {
        /** Set when the dependency graph must be rebuilt. */
        public boolean a;
    }
}
