// Stand-in for Google Play services' parcel writer flags (not served).
package appset;

public final class ParcelHelper {
    public static int parcelFlag;
}
