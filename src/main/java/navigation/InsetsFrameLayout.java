package navigation;

import android.content.Context;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

/** A frame that draws insetForeground over the system insets, with a navigation menu below a header. */
public class InsetsFrameLayout extends FrameLayout {
    /**
     * The constructor does not set these, so insets and insetForeground may be null until
     * assigned.
     */
    public Rect insets;
    public Drawable insetForeground;
    /**
     * Made with the frame and final, so presenter is never null.
     */
    public final MenuPresenter presenter = new MenuPresenter();

    public InsetsFrameLayout(Context context) {
        super(context);
    }

    /** The menu's header, its list, and the top padding the list takes from the insets. */
    public static final class MenuPresenter {
        public int paddingTop;
        public boolean applyTopInset;
        public ViewGroup headerLayout;
        public View listView;
    }
}
