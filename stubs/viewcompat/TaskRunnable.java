// Stand-in for Google Mobile Ads' query info task (ad SDK, not rebuilt): asks for query info off the calling thread.
package viewcompat;

import android.content.Context;

import ads.AdFormat;
import ads.AdRequest;
import adquery.QueryCallback;

import com.google.android.gms.internal.ads.sr;

public final class TaskRunnable implements Runnable {
    private final Context context;
    private final AdFormat format;
    private final AdRequest request;
    private final QueryCallback callback;

    public TaskRunnable(Context context, AdFormat format, AdRequest request, Object adString, QueryCallback callback,
            int kind, int flags) {
        this.context = context;
        this.format = format;
        this.request = request;
        this.callback = callback;
    }

    @Override
    public void run() {
        new sr(context, format, request == null ? null : request.internalRequest, null, 0).q(callback);
    }
}
