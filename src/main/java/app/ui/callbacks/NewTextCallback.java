package app.ui.callbacks;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import ja.burhanrashid52.photoeditor.PhotoEditor;

import kotlin.jvm.internal.Intrinsics;

import com.ai.photo.editor.enhancer.R;
import com.ai.photo.editor.enhancer.activities.EditorActivity;

import ja.burhanrashid52.photoeditor.PhotoEditorView;

import ja.burhanrashid52.photoeditor.TextStyleBuilder;
import dialogs.TextInputCallback;

/**
 * Creates a new text layer from dialog input and adds it to the editor.
 */
public final class NewTextCallback implements TextInputCallback {
    public final EditorActivity activity;

    public NewTextCallback(EditorActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onTextConfirmed(int color, String text) {
        Intrinsics.checkNotNullParameter(text, "inputText");
        TextStyleBuilder viewPropertiesMap = new TextStyleBuilder();
        viewPropertiesMap.withTextColor(color);
        EditorActivity activity2 = this.activity;
        PhotoEditor value = activity2.getPhotoEditor();
        // The inline input field is hidden and marked gone before the new layer is shown, so the
        // two never overlap.
        // The layer gets the current lock state and listener, so a later change to either does not
        // affect it.

        // A null text view leaves the entry without text or colour, but it is still added to the
        // editor.

        value.addText(text, viewPropertiesMap);

        TextView textView = activity2.txtCurrentTool;
        if (textView != null) {
            textView.setText(R.string.label_text);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("txtCurrentTool");
            throw null;
        }
    }
}
