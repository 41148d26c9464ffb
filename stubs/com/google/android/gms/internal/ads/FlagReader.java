// Stand-in for Google Mobile Ads' flag reader: no server configuration, every flag reads its default.
package com.google.android.gms.internal.ads;

public final class FlagReader {
    public Object a(ji flag) {
        return flag.l();
    }

    public Object get(ji flag) {
        return a(flag);
    }
}
