// Stand-in for Google Play services' app set ID service proxy (not served): holds the binder its calls go to.
package appset;

import android.os.IBinder;

public final class AppSetServiceProxy {
    public final IBinder remote;

    public AppSetServiceProxy(IBinder remote) {
        this.remote = remote;
    }
}
