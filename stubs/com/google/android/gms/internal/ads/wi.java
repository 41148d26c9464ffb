// Stands in for a Google Mobile Ads type (obfuscated wi) that TypedHolder kind 23 only stores.
package com.google.android.gms.internal.ads;

public final class wi {
}
