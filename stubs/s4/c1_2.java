// Stand-in for Google Mobile Ads' ad client manager (obfuscated s4.c1_2): no remote service, initializing just
// reports completion.
package s4;

import android.os.RemoteException;

import com.google.android.gms.internal.ads.yo;

public final class c1_2 {
    private i2_2 initListener;
    public v2_2 requestConfiguration;

    public void r1(i2_2 listener) throws RemoteException {
        initListener = listener;
    }

    public void u1(yo adapterCreator) throws RemoteException {
    }

    public void e2(v2_2 configuration) throws RemoteException {
        requestConfiguration = configuration;
    }

    void initialize() {
        if (initListener != null) {
            initListener.b();
        }
    }
}
