// Stand-in for Firebase Crashlytics' breadcrumb logger (Firebase, not served): logs an event as a breadcrumb.
package sinks;

import android.os.Bundle;

public interface EventSink {
    void logBreadcrumb(String name, Bundle params);
}
