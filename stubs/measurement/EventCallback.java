// Stand-in for Google Analytics for Firebase's event listener (analytics, not rebuilt).
package measurement;

import android.os.Bundle;

public interface EventCallback {
    void onEvent(String name, Bundle params);
}
