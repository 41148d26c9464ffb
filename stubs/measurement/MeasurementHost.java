// Stand-in for Google Analytics for Firebase's measurement host (analytics, not rebuilt): gives its clock.
package measurement;

import java.time.Clock;

public final class MeasurementHost {
    public final Clock clock = Clock.systemUTC();
}
