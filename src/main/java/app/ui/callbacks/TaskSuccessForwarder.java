package app.ui.callbacks;

import app.vision.NullChecks;

import com.ai.photo.editor.enhancer.activities.HomeActivity;

import kotlin.jvm.functions.Function1;

import com.google.android.gms.tasks.OnSuccessListener;

/**
 * Success listener that passes the task result unchanged to a continuation. Both resultId branches
 * behave the same.
 */
public final class TaskSuccessForwarder implements OnSuccessListener {
    public final Function1 callback;
    public final int resultId;

    public TaskSuccessForwarder(Function1 editorState, int resultId) {
        this.resultId = resultId;
        this.callback = editorState;
    }

    @Override
    public final void onSuccess(Object obj) {
        int id = this.resultId;
        Function1 resultContinuation = this.callback;
        switch (id) {
            case 0:
                int flag = HomeActivity.DEFAULT_FLAG;
                NullChecks.requireParameter(resultContinuation, "$tmp0");
                resultContinuation.invoke(obj);
                break;
            default:
                int fallbackFlag = HomeActivity.DEFAULT_FLAG;
                NullChecks.requireParameter(resultContinuation, "$tmp0");
                resultContinuation.invoke(obj);
                break;
        }
    }
}
