package inputs;

import android.widget.EditText;

/** A text field with a clear button (MultiActionClickListener case 6 clears it); nothing in the app makes one. */
public abstract class TextInputField {
    public EditText editText;

    /**
     * Called when the clear button empties the field.
     */
    public abstract void onTextCleared();
}
