/*
 * Handles the confirm button of the text-entry dialog by turning the typed text into a sticker on
 * the text editor. Empty input is ignored. Otherwise a StickerBuilder gets a transparent
 * background and the text, is built, then given a bold typeface and centered alignment, shown, and
 * added through c(editor).
 */
package editor.tasks;

import android.content.DialogInterface;
import android.graphics.Typeface;
import android.text.Layout;
import android.widget.EditText;

import com.dsphotoeditor.sdk.R;
import com.dsphotoeditor.sdk.activity.DsPhotoEditorTextActivity;

import app.util.AppUtils;
import sticker.StickerBuilder;

public final class TextInputConfirmListener implements DialogInterface.OnClickListener {

    public final EditText input;
    public final DsPhotoEditorTextActivity editor;

    public TextInputConfirmListener(DsPhotoEditorTextActivity activity, EditText editText) {
        editor = activity;
        input = editText;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        String inputString = input.getText().toString();

        // length() is never negative, so this returns only for empty text; whitespace-only text
        // still becomes a sticker.
        if(inputString.length() <= 0) return;

        StickerBuilder addTextProperties = new StickerBuilder(editor);

        addTextProperties.setBackground(AppUtils.getDrawable2(editor, R.drawable.sticker_transparent_background));
        addTextProperties.setText(inputString);

        // build() runs after the background and text are set but before the typeface and alignment
        // calls, and show() comes last, just before the sticker is added.
        addTextProperties.build();

        addTextProperties.setTypeface(Typeface.DEFAULT_BOLD);
        addTextProperties.setAlignment(Layout.Alignment.ALIGN_CENTER);

        addTextProperties.show();

        DsPhotoEditorTextActivity.c(editor).addSticker(addTextProperties);
    }
}
