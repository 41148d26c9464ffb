// Stand-in for Google Mobile Ads' loaded banner ad.
package adtypes;

public final class BannerHandle {
}
