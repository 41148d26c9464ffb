// Stand-in for Firebase Crashlytics' log write (Firebase, not served): adds one timed line to the controller's log.
package crash;

public final class LogWriteTask implements Runnable {
    private final CrashController controller;
    private final long timestamp;
    private final String message;

    public LogWriteTask(CrashController controller, long timestamp, String message) {
        this.controller = controller;
        this.timestamp = timestamp;
        this.message = message;
    }

    @Override
    public void run() {
        controller.log.add(timestamp + " " + message);
    }
}
