// Stands in for Google Mobile Ads' video controller interface (obfuscated s4.y1_2): F1 sets the video lifecycle
// callbacks.
package s4;

import android.os.RemoteException;

public interface y1_2 {
    void F1(x2_2 callbacks) throws RemoteException;
}
