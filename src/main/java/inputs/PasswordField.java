package inputs;

import android.widget.EditText;

/** A password field with a show/hide toggle (MultiActionClickListener case 8); nothing in the app makes one. */
public abstract class PasswordField {
    public EditText textView;

    /**
     * Called after the toggle, so the field redraws its shown or hidden state.
     */
    public abstract void refresh();
}
