// Stand-in for Google Mobile Ads' proxy to a remote settings-manager creator.
package app.adclient;

import android.os.IBinder;
import android.os.IInterface;

import com.google.android.gms.internal.ads.xd;

public class SettingManagerCreatorProxy implements xd, IInterface {
    private final IBinder remote;

    public SettingManagerCreatorProxy(IBinder remote) {
        this.remote = remote;
    }

    @Override
    public IBinder asBinder() {
        return remote;
    }
}
