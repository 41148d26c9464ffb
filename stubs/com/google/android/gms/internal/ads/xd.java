// Stand-in for Google Mobile Ads' settings-manager creator interface (obfuscated xd).
package com.google.android.gms.internal.ads;

public interface xd {
}
