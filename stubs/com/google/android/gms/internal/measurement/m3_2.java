// Stand-in for a measurement SDK value (obfuscated m3_2) that the ad web view factory takes.
package com.google.android.gms.internal.measurement;

public class m3_2 {
}
