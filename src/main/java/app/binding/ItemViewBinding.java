/*
 * Inflates the crop screen's layout and keeps its root, top bar and back button, failing at once
 * if either child is absent.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.views.ViewFinder;

import com.ai.photo.editor.enhancer.R;

public final class ItemViewBinding {
    @NonNull
    private final ConstraintLayout rootView;
    @NonNull
    public final View view;
    @NonNull
    public final ImageView imgBack;

    /**
     * The crop screen's binding: its root, the top bar (view) and the back button (imgBack).
     */
    public ItemViewBinding(@NonNull ConstraintLayout rootView, @NonNull View view,
                            @NonNull ImageView imageView) {
        this.rootView = rootView;
        this.view = view;
        this.imgBack = imageView;
    }

    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates without a parent and without attaching. id always holds the view being searched
     * for, so the NullPointerException names the first missing child. The root must be a
     * ConstraintLayout or the cast fails.
     */
    @NonNull
    public static ItemViewBinding inflate(@NonNull LayoutInflater inflater) {
        View root = inflater.inflate(R.layout.activity_crop, null, false);
        int id = R.id.topBar;
        View view = ViewFinder.findChildView(id, root);
        if (view != null) {
            id = R.id.imgBack;
            ImageView imgBack = (ImageView) ViewFinder.findChildView(id, root);
            if (imgBack != null) {
                return new ItemViewBinding((ConstraintLayout) root, view, imgBack);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
    }

}
