package grouping;

import java.util.ArrayList;

import widgets.Widget;

/**
 * Widgets that are laid out together along one side (orientation 0 horizontal, 1 vertical).
 */
public class WidgetGroup {

    /** The id the next new group takes. */
    public static int nextId;
    public int id = -1;
    public int orientation;
    public int targetId = -1;
    public ArrayList<Widget> widgets = new ArrayList<>();
    /** The group's measured result, once solved. */
    public Object result;

    /** Moves this group's widgets into target, marking them with its id on the given side. */
    public void moveTo(int side, WidgetGroup target) {
        for (Widget widget : widgets) {
            // Skips widgets the target already has, so merging twice adds no duplicates.
            if (!target.widgets.contains(widget)) {
                target.widgets.add(widget);
            }
            // Side 0 sets the horizontal id; any other value sets the vertical one.
            if (side == 0) {
                widget.horizontalGroupId = target.id;
            } else {
                widget.verticalGroupId = target.id;
            }
        }
        // Emptied afterwards, so each moved widget stays only in the target.
        widgets.clear();
    }
}
