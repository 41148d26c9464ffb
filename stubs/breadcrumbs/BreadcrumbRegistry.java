// Stand-in for Firebase Crashlytics' breadcrumb source (Firebase, not served): takes the receiver of breadcrumbs.
package breadcrumbs;

import crash.BreadcrumbHandler;

public interface BreadcrumbRegistry {
    void setEventReceiver(BreadcrumbHandler eventReceiver);
}
