// Stand-in for Google Play services' BaseGmsClient members that it keeps private (scopes, service request,
// failure listener).
package connection;

import java.util.Set;

public abstract class ServiceClient {
    public FailureListener failureListener;

    public abstract Set getScopes();

    public abstract void requestService(Object accountAccessor, Set scopes);
}
