// Stand-in for Google Mobile Ads' search-ad page loader (R8-merged in the ad SDK, not rebuilt): what ImageTask's
// mode 3 reads to build the ad page URL and load it into the web view.
package ads;

import android.content.Context;
import android.webkit.WebView;

import com.google.android.gms.internal.ads.fc;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.Future;

public class AdLoadTask {
    public fc signalsProvider;
    public Future<?> signalsProviderFuture;
    public final RequestInfo requestInfo = new RequestInfo();
    public Context context;
    public WebView webView;
    public String baseUrl = "";

    public String getBaseUrl() {
        return baseUrl;
    }

    public static final class RequestInfo {
        public String query;
        public String publisherId;
        public String appVersion;
        public Map<String, String> extraParameters = new HashMap<>();
    }
}
