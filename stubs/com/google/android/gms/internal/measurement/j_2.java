// Stand-in for an object with named properties of the measurement scripts in Google Analytics for Firebase (obfuscated j_2; not served).
package com.google.android.gms.internal.measurement;

public interface j_2 {
    /** Whether the property exists. */
    boolean P(String name);

    n_2 b(String name);
}
