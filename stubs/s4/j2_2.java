// Stand-in for Google Mobile Ads' settings manager (obfuscated s4.j2_2), which MobileAds.initialize runs through:
// the first start initializes the ad client and tells every queued listener on the main looper.
package s4;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

import java.util.ArrayList;

import l4.q_2;

public final class j2_2 {
    private static j2_2 instance;
    public final Object a = new Object();
    /** Initialization underway. */
    public boolean b;
    /** Initialization finished. */
    public boolean c;
    public final Object d = new Object();
    /** Listeners waiting for the end of initialization. */
    public final Object e = new ArrayList<OnInitializationCompleteListener>();
    /** The ad client (c1_2), made by b(Context). */
    public Object f;
    /** The request configuration. */
    public final Object h = new q_2();

    public static synchronized j2_2 d() {
        if (instance == null) {
            instance = new j2_2();
        }
        return instance;
    }

    public void b(Context context) {
        if (f == null) {
            f = new c1_2();
        }
    }

    public InitializationStatus c() {
        return new InitializationStatus();
    }

    public void f(Context context) {
        ((c1_2) f).initialize();
    }

    @SuppressWarnings("unchecked")
    void complete() {
        ArrayList<OnInitializationCompleteListener> listeners;
        synchronized (a) {
            b = false;
            c = true;
            listeners = new ArrayList<>((ArrayList<OnInitializationCompleteListener>) e);
            ((ArrayList<?>) e).clear();
        }
        InitializationStatus status = c();
        new Handler(Looper.getMainLooper()).post(() -> {
            for (OnInitializationCompleteListener listener : listeners) {
                listener.onInitializationComplete(status);
            }
        });
    }
}
