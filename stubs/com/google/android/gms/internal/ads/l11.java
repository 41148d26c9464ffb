// Stand-in for a Google Mobile Ads utility (obfuscated l11): null-safe equality.
package com.google.android.gms.internal.ads;

import java.util.Objects;

public final class l11 {
    public static boolean c(Object a, Object b) {
        return Objects.equals(a, b);
    }
}
