/*
 * Applies confirmed text and colour to a text layer that is already on the photo, then resets the
 * editor activity's current-tool label.
 */
package app.ui.callbacks;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import ja.burhanrashid52.photoeditor.PhotoEditor;

import kotlin.jvm.internal.Intrinsics;

import com.ai.photo.editor.enhancer.R;
import com.ai.photo.editor.enhancer.activities.EditorActivity;

import ja.burhanrashid52.photoeditor.PhotoEditorView;

import java.util.List;

import ja.burhanrashid52.photoeditor.TextStyleBuilder;
import dialogs.TextInputCallback;

public final class ExistingTextEditCallback implements TextInputCallback {
    public final EditorActivity activity;

    public final View view;

    public ExistingTextEditCallback(EditorActivity activity, View view) {
        this.activity = activity;
        this.view = view;
    }

    @Override
    public final void onTextConfirmed(int color, String text) {
        Intrinsics.checkNotNullParameter(text, "inputText");
        // The style carries only the chosen colour; no other text style settings are made here.
        TextStyleBuilder viewPropertiesMap = new TextStyleBuilder();
        viewPropertiesMap.withTextColor(color);
        EditorActivity activity2 = this.activity;
        PhotoEditor value = activity2.getPhotoEditor();
        View existingView = this.view;
        Intrinsics.checkNotNullParameter(existingView, "view");

        // The view is edited only if it contains the tvPhotoEditorText child. Otherwise the text
        // is dropped, but the tool label below is still reset.
        TextView textView = existingView.findViewById(R.id.tvPhotoEditorText);
        if (textView != null) {
            value.editText(existingView, text, viewPropertiesMap);


        }

        // txtCurrentTool is late-initialised. If it is null, UninitializedPropertyAccessException
        // is thrown after the text edit has already been applied.
        TextView textView2 = activity2.txtCurrentTool;
        if (textView2 != null) {
            textView2.setText(R.string.label_text);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("txtCurrentTool");
            throw null;
        }
    }
}
