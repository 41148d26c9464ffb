// Stand-in for Google Mobile Ads' client singleton (obfuscated s4.r_2): d is the instance, c its flag reader.
package s4;

import com.google.android.gms.internal.ads.FlagReader;

public final class r_2 {
    public static final r_2 d = new r_2();
    public final FlagReader c = new FlagReader();
}
