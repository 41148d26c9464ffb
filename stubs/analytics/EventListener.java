// Stand-in for Firebase Crashlytics' analytics event receiver (Firebase, not served): takes analytics events.
package analytics;

import android.os.Bundle;

public interface EventListener {
    void logBreadcrumb(String name, Bundle params);
}
