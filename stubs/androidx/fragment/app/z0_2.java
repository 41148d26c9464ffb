// Stands in for fragment's special-effects operation (obfuscated z0_2; internal in the served fragment library):
// a fragment's pending enter or exit effect, named in log messages; a() cancels it.
package androidx.fragment.app;

public class z0_2 {
    public boolean canceled;

    /** Cancels the effect. */
    public void a() {
        canceled = true;
    }
}
