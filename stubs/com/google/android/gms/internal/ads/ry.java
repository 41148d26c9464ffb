// Stand-in for Google Mobile Ads' timing reporter (obfuscated ry): an event and the time it took.
package com.google.android.gms.internal.ads;

public interface ry {
    void b(int event, long startMillis);

    void f(int event, long startMillis, String label);
}
