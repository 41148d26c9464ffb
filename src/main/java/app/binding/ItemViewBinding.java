package app.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

public final class ItemViewBinding {
    @NonNull
    public final View view;
    @NonNull
    public final ImageView imageView;

    /**
     * rootView is accepted but not stored; only view and imageView are kept.
     */
    public ItemViewBinding(@NonNull ConstraintLayout rootView, @NonNull View view,
                            @NonNull ImageView imageView) {
        this.view = view;
        this.imageView = imageView;
    }

}
