// Stand-in for Firebase Crashlytics' core (Firebase, not served): its start time and controller.
package crash;

public final class CrashCore {
    public final long startTime = System.currentTimeMillis();
    public final CrashController controller = new CrashController();
}
