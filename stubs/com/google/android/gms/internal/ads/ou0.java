// Stand-in for Google Mobile Ads' JavaScript session service (obfuscated ou0; ad SDK, not rebuilt): its open
// sessions by id.
package com.google.android.gms.internal.ads;

import java.util.HashMap;
import java.util.Map;

public final class ou0 {
    public final Map c = new HashMap();

    public static void a(ou0 service, String sessionId) {
        service.c.put(sessionId, new ku0());
    }
}
