/*
 * Acts as one click listener for many unrelated buttons: the action code picks a branch, and the
 * stored target is cast to the type that branch expects. The branches leave screens, dismiss a
 * dialog, route from the splash screen, confirm typed text, clear a field, run an action and
 * toggle password masking. Any code outside 0 to 8 removes a view from the editor's layer list. A
 * code paired with a target of another type fails with ClassCastException only when clicked.
 */
package app.ui.callbacks;

import android.app.Dialog;
import android.content.Intent;
import android.text.Editable;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import androidx.activity.ComponentActivity;

import common.ViewStackManager;

import kotlin.jvm.internal.Intrinsics;

import com.ai.photo.editor.enhancer.activities.FinalActivity;
import com.ai.photo.editor.enhancer.activities.HomeActivity;
import com.ai.photo.editor.enhancer.activities.OnboardingActivity;
import com.ai.photo.editor.enhancer.activities.SketchActivity;
import com.ai.photo.editor.enhancer.activities.SplashActivity;

import ja.burhanrashid52.photoeditor.PhotoEditorView;

import inputs.ActionHandler;
import inputs.PasswordField;
import inputs.TextInputField;

import java.util.List;
import java.util.Stack;

import app.editor.save.FilterSelectionListener;
import app.editor.save.ViewRemovalRequest;

import app.dialogs.AddTextDialog;
import dialogs.TextInputCallback;

public final class MultiActionClickListener implements View.OnClickListener {

    public final int action;

    /**
     * Typed as Object because its class depends on action; it must match the cast in the chosen
     * branch.
     */
    public final Object target;

    public MultiActionClickListener(int value, Object obj) {
        this.action = value;
        this.target = obj;
    }

    @Override
    public final void onClick(View view) {
        switch (this.action) {
            case 0: {
                ComponentActivity context = (FinalActivity) this.target;
                int defaultValue = FinalActivity.DEFAULT_STATE;
                Intrinsics.checkNotNullParameter(context, "this$0");
                context.onBackPressed();
                return;
            }
            case 1:
                ((HomeActivity) this.target).exitApp();
                return;
            case 2: {
                Dialog dialog = (Dialog) this.target;
                Intrinsics.checkNotNullParameter(dialog, "$dialog");
                dialog.dismiss();
                return;
            }
            case 3:
                SketchActivity.closeAndExit((SketchActivity) this.target);
                return;
            case 4: {
                SplashActivity splashActivity = (SplashActivity) this.target;
                int defaultValue = SplashActivity.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(splashActivity, "this$0");
                // Opens onboarding when the private onBoardingScreen preferences hold firstTime as
                // true or have no such key, because the default is true. Only a stored false leads
                // to the home screen. This click only reads the flag and never writes it.
                splashActivity.startActivity(splashActivity.getSharedPreferences("onBoardingScreen", 0).getBoolean("firstTime", true) ? new Intent(splashActivity, OnboardingActivity.class) : new Intent(splashActivity, HomeActivity.class));
                // Finishing the splash screen keeps it out of the back stack, so pressing back on
                // the next screen does not return to it.
                splashActivity.finish();
                return;
            }
            case 5: {
                AddTextDialog addTextDialog = (AddTextDialog) this.target;
                String str = AddTextDialog.TAG;
                Intrinsics.checkNotNullParameter(addTextDialog, "this$0");
                InputMethodManager inputMethodManager = addTextDialog.inputMethodManager;
                if (inputMethodManager != null) {
                    // The keyboard is hidden with the clicked view's window token before the
                    // dialog is dismissed. A missing input manager throws before anything else
                    // happens.
                    inputMethodManager.hideSoftInputFromWindow(view.getWindowToken(), 0);
                    addTextDialog.dismiss();
                    EditText editText = addTextDialog.addTextEditText;
                    if (editText != null) {
                        String enteredText = editText.getText().toString();
                        TextInputCallback textInputCallback = addTextDialog.textInputCallback;
                        // Text is passed on only when it is non-empty and a callback is set. A
                        // single space has length 1 and is passed on, while an empty field just
                        // closes the dialog.
                        if (enteredText.length() > 0 && textInputCallback != null) {
                            textInputCallback.onTextConfirmed(addTextDialog.colorCode, enteredText);
                        }
                        return;
                    }
                    Intrinsics.throwUninitializedPropertyAccessException("mAddTextEditText");
                    throw null;
                }
                Intrinsics.throwUninitializedPropertyAccessException("mInputMethodManager");
                throw null;
            }
            case 6: {
                TextInputField field = (TextInputField) this.target;
                EditText editText2 = field.editText;
                if (editText2 != null) {
                    Editable text = editText2.getText();
                    if (text != null) {
                        text.clear();
                    }
                    // onTextCleared runs whenever the edit text exists, even if its Editable was
                    // null and nothing was cleared.
                    field.onTextCleared();
                }
                return;
            }
            case 7:
                ((ActionHandler) this.target).execute();
                return;
            case 8: {
                PasswordField passwordField = (PasswordField) this.target;
                if (passwordField.textView != null) {
                    // Changing the transformation method can move the cursor, so the selection end
                    // is saved first and restored below. A value of -1 means there is no
                    // selection, and it is not restored.
                    int selectionEnd = passwordField.textView.getSelectionEnd();
                    if (passwordField.textView == null || !(passwordField.textView.getTransformationMethod() instanceof PasswordTransformationMethod)) {
                        // Masks the text when no password transformation is set and unmasks it
                        // when one is, so each click flips between the two.
                        passwordField.textView.setTransformationMethod(PasswordTransformationMethod.getInstance());
                    } else {
                        passwordField.textView.setTransformationMethod(null);
                    }
                    if (selectionEnd >= 0) {
                        passwordField.textView.setSelection(selectionEnd);
                    }
                    passwordField.refresh();
                }
                return;
            }
            default: {
                ViewRemovalRequest request = (ViewRemovalRequest) this.target;
                Intrinsics.checkNotNullParameter(request, "this$0");
                ViewStackManager layerInfo = request.viewStackManager;
                if (layerInfo != null) {
                    // layerInfo.allViews holds a second ViewStackManager; that object's own
                    // allViews is the view list and its undoStack is a Stack. The getClass() call
                    // here only forces a NullPointerException if that inner object is null.
                    ViewStackManager inner = (ViewStackManager) layerInfo.allViews;
                    inner.getClass();
                    View view2 = request.view;
                    Intrinsics.checkNotNullParameter(view2, "view");
                    // A view that is not in the list is ignored, so a repeated request for the
                    // same view changes nothing and notifies no one.
                    if (((List) inner.allViews).contains(view2)) {
                        ((PhotoEditorView) layerInfo.setupOnce).removeView(view2);
                        ViewStackManager viewManager = (ViewStackManager) layerInfo.allViews;
                        viewManager.getClass();
                        ((List) viewManager.allViews).remove(view2);
                        ViewStackManager viewManager2 = (ViewStackManager) layerInfo.allViews;
                        viewManager2.getClass();
                        ((Stack) viewManager2.undoStack).push(view2);
                        FilterSelectionListener filterSelectionListener = (FilterSelectionListener) layerInfo.undoStack;
                        if (filterSelectionListener != null) {
                            int size = ((ViewStackManager) layerInfo.allViews).getViewCount();
                            // The listener gets the request's index and the value of getViewCount,
                            // read after the view was removed from the list and pushed onto the
                            // inner stack.
                            filterSelectionListener.onViewRemoved(request.index, size);
                        }
                    }
                }
                return;
            }
        }
    }
}
