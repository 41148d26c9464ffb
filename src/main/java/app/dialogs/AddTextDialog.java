/*
 * Inflates add_text_dialog. Then onViewCreated sets up a horizontal colour row whose listener
 * points back at this dialog, fills the edit text and colorCode from the required arguments,
 * focuses the field and asks for the soft keyboard. colorCode and addTextEditText are the state
 * that the colour and done listeners work on.
 */
package app.dialogs;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ai.photo.editor.enhancer.R;

import adapters.ColorPickerAdapter;
import app.ui.callbacks.MultiActionClickListener;
import app.ui.callbacks.TaggedValueHolder;
import dialogs.TextInputCallback;

/**
 * Text entry for the editor: starts from the "extra_input_text" and "extra_color_code" arguments, a colour row
 * recolours the text (TaggedValueHolder kind 4), done (MultiActionClickListener kind 5) hands both to
 * textInputCallback.
 */
public final class AddTextDialog extends DialogFragment {
    public static final String TAG = "AddTextDialog";
    /**
     * Left null here; the caller sets it before the done button is used.
     */
    public TextInputCallback textInputCallback;
    /**
     * Current text colour. It starts from the argument and is the value done reports.
     */
    public int colorCode;
    public EditText addTextEditText;
    public InputMethodManager inputMethodManager;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.add_text_dialog, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        addTextEditText = view.findViewById(R.id.add_text_edit_text);
        // requireActivity throws if the fragment is detached; onViewCreated runs while it is
        // attached.
        inputMethodManager = (InputMethodManager) requireActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
        RecyclerView colors = view.findViewById(R.id.add_text_color_picker_recycler_view);
        colors.setLayoutManager(new LinearLayoutManager(requireContext(), RecyclerView.HORIZONTAL, false));
        // The row's size does not depend on how many swatches the adapter holds, so RecyclerView
        // can skip re-measuring it.
        colors.setHasFixedSize(true);
        ColorPickerAdapter colorAdapter = new ColorPickerAdapter(requireContext());
        colorAdapter.onColorClickListener = new TaggedValueHolder(4, this);
        colors.setAdapter(colorAdapter);
        // requireArguments throws IllegalStateException if the dialog was shown without a Bundle.
        // A missing "extra_input_text" gives null, which shows an empty field. A missing
        // "extra_color_code" gives 0, a fully transparent colour.
        Bundle args = requireArguments();
        addTextEditText.setText(args.getString("extra_input_text"));
        colorCode = args.getInt("extra_color_code");
        addTextEditText.setTextColor(colorCode);
        // Focus has to come before showSoftInput, which targets the focused view. SHOW_IMPLICIT is
        // only a request, so the system may not show the keyboard.
        addTextEditText.requestFocus();
        inputMethodManager.showSoftInput(addTextEditText, InputMethodManager.SHOW_IMPLICIT);
        view.findViewById(R.id.add_text_done_tv).setOnClickListener(new MultiActionClickListener(5, this));
    }
}
