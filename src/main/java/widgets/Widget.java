package widgets;

/**
 * A laid-out element: its group on each side (-1 for none) and its anchors.
 */
public class Widget {

    /**
     * -1 means no group, so both sides start ungrouped.
     */
    public int horizontalGroupId = -1;
    public int verticalGroupId = -1;
    /**
     * Anchors are made with the widget and are never replaced.
     */
    public final WidgetAnchor leftAnchor = new WidgetAnchor(this);
    public final WidgetAnchor rightAnchor = new WidgetAnchor(this);
    public final WidgetAnchor topAnchor = new WidgetAnchor(this);
    public final WidgetAnchor bottomAnchor = new WidgetAnchor(this);
    public final WidgetAnchor baselineAnchor = new WidgetAnchor(this);
    public final WidgetAnchor centerAnchor = new WidgetAnchor(this);
}
