/*
 * Supplies the drawer toggle's arrow drawable by extending DrawerArrowDrawable with no changes of
 * its own.
 */
package drawable;

import android.content.Context;

import androidx.appcompat.graphics.drawable.DrawerArrowDrawable;

/** The drawer toggle's arrow. */
public class ArrowDrawable extends DrawerArrowDrawable {
    /**
     * Passes context through, so the arrow's look follows that context's theme.
     */
    public ArrowDrawable(Context context) {
        super(context);
    }
}
