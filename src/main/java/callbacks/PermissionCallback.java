package callbacks;

import android.content.Intent;

import com.ai.photo.editor.enhancer.activities.EditorActivity;

import actions.PendingAction;

/** The editor's gallery button once its permissions are granted (kind 2): picks an image for request 53. */
public final class PermissionCallback implements PendingAction {
    public final EditorActivity editor;
    public final int kind;

    public PermissionCallback(EditorActivity editor, int kind) {
        this.editor = editor;
        this.kind = kind;
    }

    @Override
    public void execute() {
        // Any image type is accepted; the picked image comes back to the editor under request code
        // 53.
        editor.startActivityForResult(new Intent(Intent.ACTION_GET_CONTENT).setType("image/*"), 53);
    }
}
