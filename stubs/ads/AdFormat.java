// Stand-in for Google Mobile Ads' AdFormat (ad SDK, not rebuilt).
package ads;

public enum AdFormat {
    BANNER
}
