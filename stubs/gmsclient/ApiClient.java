// Stand-in for Google Play services' API client type (play-services-base's Api.AnyClient shape, not used here).
package gmsclient;

public interface ApiClient {
}
