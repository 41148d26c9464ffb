// Stand-in for Firebase Crashlytics' breadcrumb handler (Firebase, not served): hands breadcrumbs to its core.
package crash;

public final class BreadcrumbHandler {
    public final CrashCore core;

    public BreadcrumbHandler(CrashCore core) {
        this.core = core;
    }
}
