// Stand-in for Google Mobile Ads' signal source (obfuscated wo0).
package com.google.android.gms.internal.ads;

import android.os.Bundle;

public interface wo0 {
    ct0 a(Bundle extras, Bundle signals);
}
