// Stands in for Google Mobile Ads' SDK version parcel (obfuscated w4.a_2): t is the version string.
package w4;

public final class a_2 {
    public String t;
}
