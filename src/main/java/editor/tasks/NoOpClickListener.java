/*
 * Dialog click listener that does nothing; the int constructor argument is ignored.
 */
package editor.tasks;

import android.content.DialogInterface;

public final class NoOpClickListener implements DialogInterface.OnClickListener {
    public NoOpClickListener(int id) { }

    @Override
    public void onClick(DialogInterface dialog, int which) { }

    public NoOpClickListener() { }
}
