package handlers;

import android.os.Handler;
import android.os.Looper;

/** A Handler on the given looper (MLHandlerHolder's name for it). */
public class LooperHandler extends Handler {
    /**
     * Messages run on this looper's thread, not the caller's.
     */
    public LooperHandler(Looper looper) {
        super(looper);
    }
}
