// Stand-in for Google Mobile Ads' AdRequest (ad SDK, not rebuilt).
package ads;

public final class AdRequestParams {
    /**
     * The builder is ignored.
     */
    public AdRequestParams(AdRequestParamsBuilder builder) {
    }
}
