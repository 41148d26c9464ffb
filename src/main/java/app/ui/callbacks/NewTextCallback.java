package app.ui.callbacks;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import common.ViewStackManager;

import kotlin.jvm.internal.Intrinsics;

import com.ai.photo.editor.enhancer.R;
import com.ai.photo.editor.enhancer.activities.EditorActivity;

import ja.burhanrashid52.photoeditor.PhotoEditorView;

import app.editor.save.EditorOptions;
import app.editor.save.EditorViewState;
import app.editor.save.FilterSelectionListener;
import app.editor.save.LayerInfo;
import app.editor.save.PropertyKey;
import app.editor.save.TextEntry;
import app.editor.save.ViewPropertiesMap;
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
        ViewPropertiesMap viewPropertiesMap = new ViewPropertiesMap();
        viewPropertiesMap.values.put(PropertyKey.COLOR, color);
        EditorActivity activity2 = this.activity;
        EditorViewState value = (EditorViewState) activity2.getViewState();
        EditorOptions photoEditorInputField = value.photoEditorInputField;
        // The inline input field is hidden and marked gone before the new layer is shown, so the
        // two never overlap.
        if (photoEditorInputField != null) {
            photoEditorInputField.isVisible = false;
            photoEditorInputField.isGone = true;
        }
        boolean locked = value.locked;
        View rootView = value.rootView;
        PhotoEditorView photoEditorView = value.photoEditorView;
        ImageView imageView = value.imageView;
        FilterSelectionListener filterListener = value.filterListener;
        ViewStackManager viewStackManager = value.viewStackManager;
        // The layer gets the current lock state and listener, so a later change to either does not
        // affect it.
        LayerInfo layerInfo = new LayerInfo(rootView, photoEditorView, imageView, locked, filterListener, viewStackManager);

        TextEntry textEntry = new TextEntry(value.typeface, viewStackManager, value.layerStackManager, layerInfo, value.photoEditorView);
        TextView entryView = textEntry.textView;
        // A null text view leaves the entry without text or colour, but it is still added to the
        // editor.
        if (entryView != null) {
            entryView.setText(text);
            viewPropertiesMap.apply(entryView);
        }

        value.addTextEntry(textEntry);

        TextView textView = activity2.txtCurrentTool;
        if (textView != null) {
            textView.setText(R.string.label_text);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("txtCurrentTool");
            throw null;
        }
    }
}
