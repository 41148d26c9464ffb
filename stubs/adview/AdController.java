// Stand-in for Google Mobile Ads' ad view controller: listener is told of its ad events.
package adview;

import com.google.android.gms.internal.ads.xx;

public class AdController {
    public xx listener;
}
