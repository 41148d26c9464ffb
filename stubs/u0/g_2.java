// Stands in for androidx.core's InputContentInfoCompat implementation interface (package-private in the served
// androidx.core): d the platform info object, e the content URI, f permission handling, g the link URI.
package u0;

import android.content.ClipDescription;
import android.net.Uri;

public interface g_2 {
    Object d();

    Uri e();

    void f();

    Uri g();

    ClipDescription getDescription();
}
