package widgets;

import java.util.ArrayList;
import java.util.List;

import app.util.AppUtils;
import grouping.WidgetGroup;

/**
 * A connection point of a widget; the anchors of other widgets that attach to it are its dependents.
 */
public class WidgetAnchor {

    public final Widget owner;
    /**
     * Starts empty and fills as other anchors attach; while empty, addToGroup does nothing.
     */
    public final List<WidgetAnchor> dependents = new ArrayList<>();

    public WidgetAnchor(Widget owner) {
        this.owner = owner;
    }

    /** Puts the widgets attached to this anchor into group, on the given side. */
    public void addToGroup(int side, WidgetGroup group, ArrayList<WidgetGroup> groups) {
        // Every dependent's owner is passed with the same side, group list and target group.
        for (WidgetAnchor dependent : dependents) {
            AppUtils.getOrCreateGroup(dependent.owner, side, groups, group);
        }
    }
}
