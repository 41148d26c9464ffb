// Stand-in for Google Analytics for Firebase's service: its label and logger (it records nothing).
package analytics;

public class AnalyticsService {
    public String label;
    public LogComponent logger;

    /** Fails when the logger has not been made. */
    public static void ensureInitialized(LogComponent logger) {
        if (logger == null) {
            throw new IllegalStateException("Component not created");
        }
    }
}
