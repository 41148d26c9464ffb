package widgets;

/**
 * A widget that holds others.
 */
public class WidgetContainer extends Widget {

    public Widget[] children = new Widget[0];
    /**
     * Starts at 0 with an empty array; childCount is kept apart from children.length.
     */
    public int childCount;
}
