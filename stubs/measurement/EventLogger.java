// Stand-in for Google Analytics for Firebase's event logger (analytics, not rebuilt): it records nothing.
package measurement;

import android.os.Bundle;

public class EventLogger {
    public final MeasurementHost host = new MeasurementHost();

    public void logEvent(String origin, String name, Bundle params, boolean fromCallback, boolean checkPermission,
            long timestamp) {
    }
}
