package widgets;

/**
 * A guide line (orientation 0 horizontal, 1 vertical) that others attach to through its one anchor.
 */
public class GuideWidget extends Widget {

    public int orientation;
    /**
     * This single anchor is separate from the six inherited ones.
     */
    public final WidgetAnchor anchor = new WidgetAnchor(this);
}
