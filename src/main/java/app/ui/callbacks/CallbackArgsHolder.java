package app.ui.callbacks;

import base.BaseActivity;
import app.editor.save.ProcessorCallback;
import functions.ResultContinuation;

/**
 * Carries the source activity, the save callback and a slot index to a processor; all three are
 * fixed at construction.
 */
public final class CallbackArgsHolder implements ProcessorCallback {
    public final int slot;
    public final ResultContinuation callback;

    public final BaseActivity source;

    public CallbackArgsHolder(BaseActivity source, SavedImageHandler callback, int slot) {
        this.slot = slot;
        this.source = source;
        this.callback = callback;
    }
}
