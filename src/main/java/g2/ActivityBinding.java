package g2;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * View binding shared by screens: the root and eight views, slot k holding the k-th constructor argument
 * (the root is the first); variant names the screen (1 filters, 2 result).
 */
public final class ActivityBinding {
    public final ConstraintLayout root;
    public final View secondView;
    public final View thirdView;
    public final View fourthView;
    public final View fifthView;
    public final View sixthView;
    public final View seventhView;
    public final View eighthView;
    public final View ninthView;
    public final int variant;

    /**
     * Views are stored by position only; the screen's layout decides what each slot holds.
     */
    public ActivityBinding(ConstraintLayout root, View second, View third, View fourth, View fifth, View sixth,
            View seventh, View eighth, View ninth, int variant) {
        this.root = root;
        this.secondView = second;
        this.thirdView = third;
        this.fourthView = fourth;
        this.fifthView = fifth;
        this.sixthView = sixth;
        this.seventhView = seventh;
        this.eighthView = eighth;
        this.ninthView = ninth;
        // variant tells apart the screens sharing this class: 1 filters, 2 result.
        this.variant = variant;
    }
}
