package app.ui.callbacks;

import app.vision.NullChecks;

import com.ai.photo.editor.enhancer.activities.HomeActivity;

import functions.ResultContinuation;

import tasks.SuccessListener;

/**
 * Success listener that passes the task result unchanged to a continuation. Both resultId branches
 * behave the same.
 */
public final class TaskSuccessForwarder implements SuccessListener {
    public final ResultContinuation callback;
    public final int resultId;

    public TaskSuccessForwarder(EditorState editorState, int resultId) {
        this.resultId = resultId;
        this.callback = editorState;
    }

    @Override
    public final void onSuccess(Object obj) {
        int id = this.resultId;
        ResultContinuation resultContinuation = this.callback;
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
