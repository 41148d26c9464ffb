// Stand-in for the fragment that FragmentManager hands a result to (obfuscated r_2): a served Fragment whose r(...)
// is onActivityResult.
package androidx.fragment.app;

import android.content.Intent;

public class r_2 extends Fragment {
    @SuppressWarnings("deprecation")
    public void r(int requestCode, int resultCode, Intent data) {
        onActivityResult(requestCode, resultCode, data);
    }
}
