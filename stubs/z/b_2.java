// Stands in for constraintlayout-core's BasicMeasure.Measure as this code uses it (obfuscated z.b_2; the served
// one keeps the behaviours as enums).
package z;

public final class b_2 {
    /** Horizontal and vertical behaviour, then the requested width and height. */
    public int a;
    public int b;
    public int c;
    public int d;
    /** Measured width, height and baseline; whether a baseline was found. */
    public int e;
    public int f;
    public int g;
    public boolean h;
    /** Whether the solver must run again; the measure strategy. */
    public boolean i;
    public int j;
}
