// Stand-in for Google Mobile Ads' overlay manager (ad SDK, not rebuilt): keeps the overlay's state and the events
// it was told of.
package overlay;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public final class OverlayManager {
    public String overlaySource;
    public Object overlayData;
    public boolean isOpen;
    public final List<String> events = new ArrayList<>();

    public void notifyEvent(String event, Map data) {
        events.add(event + data);
    }
}
