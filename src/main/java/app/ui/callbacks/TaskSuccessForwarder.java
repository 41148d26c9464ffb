/*
 * Passes a successful Play services task's result straight into a Kotlin one-argument function and
 * drops the function's return value.
 */
package app.ui.callbacks;

import app.vision.NullChecks;

import kotlin.jvm.functions.Function1;

import com.google.android.gms.tasks.OnSuccessListener;

public final class TaskSuccessForwarder implements OnSuccessListener {
    public final Function1 callback;
    public final int resultId;

    public TaskSuccessForwarder(Function1 callback, int resultId) {
        this.resultId = resultId;
        this.callback = callback;
    }

    @Override
    public final void onSuccess(Object obj) {
        int id = this.resultId;
        Function1 resultContinuation = this.callback;
        // Both branches perform the same check and call, so resultId does not change what happens.
        switch (id) {
            case 0:
                NullChecks.requireParameter(resultContinuation, "$tmp0");
                resultContinuation.invoke(obj);
                break;
            default:
                NullChecks.requireParameter(resultContinuation, "$tmp0");
                resultContinuation.invoke(obj);
                break;
        }
    }
}
