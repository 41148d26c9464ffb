// Stand-in for Google Analytics for Firebase's measurement receiver (analytics, not rebuilt): it records nothing.
package com.google.android.gms.internal.measurement;

import android.content.Intent;

public final class g1_2 {
    public static void a(Intent intent) {
    }
}
