// Stand-in for Google Play services' connection failure listener (play-services-base's, not used here).
package connection;

import com.google.android.gms.common.ConnectionResult;

public interface FailureListener {
    void onFailure(ConnectionResult result);
}
