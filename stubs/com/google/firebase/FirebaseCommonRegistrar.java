// Stand-in for Firebase Common's registrar (not used here): a(value) makes a value safe for a
// "name/version name/version" list.
package com.google.firebase;

public final class FirebaseCommonRegistrar {
    public static String a(String value) {
        return value.replace(' ', '_').replace('/', '_');
    }
}
