package accessibility;

import android.view.View;

import androidx.core.view.accessibility.AccessibilityViewCommand;

/** The accessibility "dismiss" action on a view; it serves as androidx's view command. */
public interface ViewCommand extends AccessibilityViewCommand {
    boolean dismissView(View view);

    /**
     * The command's arguments are ignored; only the view reaches dismissView.
     */
    @Override
    default boolean perform(View view, CommandArguments arguments) {
        return dismissView(view);
    }
}
