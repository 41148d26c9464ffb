// Stand-in for Google Mobile Ads' AdRequest (ad SDK, not rebuilt): wraps the request the SDK sends.
package ads;

public final class AdRequest {
    public final Object internalRequest;

    public AdRequest(Object internalRequest) {
        this.internalRequest = internalRequest;
    }
}
