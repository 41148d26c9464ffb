// Stand-in for Google Mobile Ads' value source (obfuscated z21): a() gives the value.
package com.google.android.gms.internal.ads;

public interface z21 {
    Object a() throws Exception;
}
