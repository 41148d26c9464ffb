// Stand-in for CascadingMenuPopup (package-private in the served appcompat, obfuscated j_2): the handler its hover
// callbacks go to (z) and its shown menus, outermost first (B).
package androidx.appcompat.view.menu;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

public final class j_2 {
    public final Handler z = new Handler(Looper.getMainLooper());
    public final List<i_2> B = new ArrayList<>();
}
