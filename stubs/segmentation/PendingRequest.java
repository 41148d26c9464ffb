// Stand-in for ML Kit selfie segmentation's pending request (not served): the request and the task its result
// settles.
package segmentation;

import com.google.android.gms.tasks.TaskCompletionSource;

public final class PendingRequest {
    public final Object request;
    public final TaskCompletionSource taskSource = new TaskCompletionSource();

    public PendingRequest(Object request) {
        this.request = request;
    }
}
