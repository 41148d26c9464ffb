// Stand-in for Google Play services' RemoteCall (play-services-base, not used here): one call on a connected
// client, settling its task.
package gmsapi;

import gmsclient.ApiClient;

public interface RemoteCall {
    void accept(ApiClient client, Object taskSource);
}
