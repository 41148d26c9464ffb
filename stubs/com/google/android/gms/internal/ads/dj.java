// Stand-in for Google Mobile Ads' search-ad flags (obfuscated dj): the ad page's path. No ad server is contacted.
package com.google.android.gms.internal.ads;

public final class dj {
    public static final ji d = new ji("localhost/ads/search");
}
