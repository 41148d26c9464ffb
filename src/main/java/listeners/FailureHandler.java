package listeners;

import com.google.android.gms.common.ConnectionResult;

/** Told of a failed connection. */
public interface FailureHandler {
    /**
     * Called with the ConnectionResult that tells why the connection failed.
     */
    void attachListener(ConnectionResult status);
}
