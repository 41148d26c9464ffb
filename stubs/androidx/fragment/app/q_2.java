// Stand-in for an R8-merged exception class (obfuscated q_2): the refusal app.binding.CropPanelBinding throws for an
// undeclared dependency, Firebase's DependencyException; kind is the merged class's role number.
package androidx.fragment.app;

import com.google.firebase.components.DependencyException;

public final class q_2 extends DependencyException {
    public final int kind;

    public q_2(String message, int kind) {
        super(message);
        this.kind = kind;
    }
}
