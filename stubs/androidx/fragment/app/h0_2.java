// Stand-in for FragmentManager's result bookkeeping (private in the served fragment library, obfuscated h0_2): the
// pending launches for result, oldest first (C), and the store of active fragments (c).
package androidx.fragment.app;

import java.util.ArrayDeque;

import store.StateStore;

public final class h0_2 {
    public final ArrayDeque<e0_2> C = new ArrayDeque<>();
    public final StateStore c = new StateStore();
}
