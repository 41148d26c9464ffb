// Stand-in for a value of the measurement scripts in Google Analytics for Firebase (obfuscated n_2; not served).
package com.google.android.gms.internal.measurement;

/** Every value has a string form. */
public interface n_2 {
    n_2 h = new Constant("undefined");
    n_2 i = new Constant("null");
    n_2 m = new e_2(true);
    n_2 n = new e_2(false);
    n_2 o = new q_2("");

    String f();

    final class Constant implements n_2 {
        private final String name;

        Constant(String name) {
            this.name = name;
        }

        @Override
        public String f() {
            return name;
        }
    }
}
