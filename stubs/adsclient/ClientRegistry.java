// Stand-in for Google Mobile Ads' client registry (ad SDK, not rebuilt): its flag store reads defaults.
package adsclient;

import com.google.android.gms.internal.ads.FlagReader;

public final class ClientRegistry {
    public static final ClientRegistry instance = new ClientRegistry();

    public final FlagReader flagStore = new FlagReader();
}
