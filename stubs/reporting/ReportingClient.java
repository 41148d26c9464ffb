// Stand-in for Google Mobile Ads' reporting client: its tracker records nothing (no ad service here).
package reporting;

public class ReportingClient {
    public final Tracker tracker = new Tracker();

    public static class Tracker {
        public void c(int event, long elapsedMillis) {
        }

        public void d(int event, long elapsedMillis, Object first, Object second, String label) {
        }
    }
}
