// Stand-in for a function value of the measurement scripts in Google Analytics for Firebase (obfuscated h_2; not served).
package com.google.android.gms.internal.measurement;

import java.util.ArrayList;

import store.StateStore;

public abstract class h_2 implements n_2 {
    /** Calls the function in the given scope. */
    public abstract n_2 a(StateStore scope, ArrayList<n_2> arguments);

    @Override
    public String f() {
        return "function";
    }
}
