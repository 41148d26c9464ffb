// Stand-in for an R8-merged abstract base class (obfuscated e_2): mlkit.internal.BaseDetector extends it.
package androidx.appcompat.view.menu;

public abstract class e_2 {
    public e_2(int kind) {
    }
}
