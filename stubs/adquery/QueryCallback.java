// Stand-in for Google Mobile Ads' query info callback (ad SDK, not rebuilt).
package adquery;

public interface QueryCallback {
    void onSuccess(String queryInfo);

    void onFailure(String error);
}
