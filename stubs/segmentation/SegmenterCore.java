// Stand-in for ML Kit selfie segmentation's graph runner (not served): its pending requests by packet timestamp.
package segmentation;

import java.util.concurrent.ConcurrentHashMap;

public final class SegmenterCore {
    public final ConcurrentHashMap pendingTasks = new ConcurrentHashMap();
}
