// Stand-in for Google Play services' bound service client (BaseGmsClient's getService, whose binding this app
// never runs): a client that gives its service interface.
package gmsclient;

public abstract class BaseClient implements ApiClient {
    public abstract Object getService();
}
