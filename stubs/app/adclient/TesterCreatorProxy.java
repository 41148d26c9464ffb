// Stand-in for Google Mobile Ads' proxy to a remote out-of-context tester creator.
package app.adclient;

import android.os.IBinder;
import android.os.IInterface;

public class TesterCreatorProxy implements IInterface {
    private final IBinder remote;

    public TesterCreatorProxy(IBinder remote, String descriptor, int kind) {
        this.remote = remote;
    }

    @Override
    public IBinder asBinder() {
        return remote;
    }
}
