/*
 * Inflates the background remover layout and checks that its back button exists before wrapping
 * both views. A missing back button stops inflation with an exception naming the missing view's
 * resource.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.views.ViewFinder;

import com.ai.photo.editor.enhancer.R;

/** View binding of the background remover screen (activity_bg_remover). */
public final class BgRemoverBinding {
    @NonNull
    private final ConstraintLayout rootView;
    @NonNull
    public final ImageView imgBack;

    private BgRemoverBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView imgBack) {
        this.rootView = rootView;
        this.imgBack = imgBack;
    }

    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static BgRemoverBinding inflate(@NonNull LayoutInflater inflater) {
        // A null parent with attachToRoot false gives a detached root, which the caller later sets
        // as its content view.
        View root = inflater.inflate(R.layout.activity_bg_remover, null, false);
        // ViewFinder.findChildView returns null when no view with this id is found, and the check
        // below turns that null into an exception.
        ImageView imgBack = (ImageView) ViewFinder.findChildView(R.id.imgBack, root);
        if (imgBack == null) {
            // The message carries the full resource name of the id, such as the package, type and
            // entry, so the missing view can be spotted in the layout.
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(R.id.imgBack)));
        }
        // The cast requires the layout's root to be a ConstraintLayout; any other root type throws
        // ClassCastException here.
        return new BgRemoverBinding((ConstraintLayout) root, imgBack);
    }
}
