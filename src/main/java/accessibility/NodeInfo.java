/*
 * Wraps a platform AccessibilityNodeInfo as androidx's compat node, so one virtual view's node can
 * use the compat API.
 */
package accessibility;

import android.view.accessibility.AccessibilityNodeInfo;

import androidx.core.view.accessibility.AccessibilityNodeInfoCompat;

/** A virtual view's accessibility node. */
public final class NodeInfo extends AccessibilityNodeInfoCompat {
    @SuppressWarnings("deprecation")
    public NodeInfo(AccessibilityNodeInfo info) {
        super(info);
    }
}
