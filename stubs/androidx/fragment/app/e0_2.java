// Stand-in for FragmentManager's record of a launch for result (package-private in the served fragment library,
// obfuscated e0_2): the launching fragment's who (t) and its request code (u).
package androidx.fragment.app;

public final class e0_2 {
    public final String t;
    public final int u;

    public e0_2(String who, int requestCode) {
        t = who;
        u = requestCode;
    }
}
