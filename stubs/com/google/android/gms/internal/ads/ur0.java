// Stand-in for Google Mobile Ads' ad request (obfuscated ur0): s holds its extras.
package com.google.android.gms.internal.ads;

import android.os.Bundle;

public class ur0 {
    public Bundle s;
}
