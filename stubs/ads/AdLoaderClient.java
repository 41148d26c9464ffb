// Stand-in for Google Mobile Ads' ad loader client: a request "loads" at once, without any network, and its result
// is a plain banner.
package ads;

import android.os.Bundle;

import adtypes.BannerHandle;

import java.util.function.Supplier;

public final class AdLoaderClient {
    public Object config;

    /**
     * Every argument is ignored.
     */
    public Request buildRequest(Object config, Object adSize, String format, Object listener, Object extra,
            Bundle extras) {
        return new Request(BannerHandle::new);
    }

    public static final class Request {
        public final Supplier<Object> result;

        public Request(Supplier<Object> result) {
            this.result = result;
        }
    }
}
