// Stand-in for Google Mobile Ads' AdRequest.Builder (ad SDK, not rebuilt): no targeting to set.
package ads;

public final class AdRequestParamsBuilder {
    public final int variant;

    public AdRequestParamsBuilder(int variant) {
        this.variant = variant;
    }
}
