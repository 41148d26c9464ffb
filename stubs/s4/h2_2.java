// Stand-in for Google Mobile Ads' background initialization task (obfuscated s4.h2_2).
package s4;

import android.content.Context;

public final class h2_2 implements Runnable {
    public final j2_2 manager;
    public final Context context;
    public final int variant;

    public h2_2(j2_2 manager, Context context, int variant) {
        this.manager = manager;
        this.context = context;
        this.variant = variant;
    }

    @Override
    public void run() {
        manager.f(context);
    }
}
