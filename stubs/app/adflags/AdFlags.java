// Stand-in for Google Mobile Ads' flag holder: its reader gives every flag's default.
package app.adflags;

import com.google.android.gms.internal.ads.FlagReader;

public final class AdFlags {
    public static final AdFlags instance = new AdFlags();
    public final FlagReader reader = new FlagReader();
}
