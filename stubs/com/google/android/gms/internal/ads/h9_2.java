// Stand-in for the metadata slot of an ML Kit telemetry event (obfuscated h9, filed under the ads package).
package com.google.android.gms.internal.ads;

public final class h9_2 {
}
