/*
 * Adapts the platform's node provider callbacks to an ActionHandler. Node requests and focus
 * requests return the handler's compat nodes, unwrapped to platform nodes. Action requests pass
 * straight to handleAction.
 */
package accessibility;

import android.os.Bundle;
import android.view.accessibility.AccessibilityNodeInfo;
import android.view.accessibility.AccessibilityNodeProvider;

import androidx.core.view.accessibility.AccessibilityNodeInfoCompat;

import app.util.ActionHandler;

/** The platform node provider that hands each request to an ActionHandler's node methods. */
public class NodeProvider extends AccessibilityNodeProvider {
    /**
     * Keeps the handler that answers every request this provider receives.
     */
    public final ActionHandler handler;

    public NodeProvider(ActionHandler handler) {
        this.handler = handler;
    }

    @Override
    public AccessibilityNodeInfo createAccessibilityNodeInfo(int virtualViewId) {
        return unwrap(handler.getSlot(virtualViewId));
    }

    @Override
    public AccessibilityNodeInfo findFocus(int focus) {
        return unwrap(handler.getFallback(focus));
    }

    @Override
    public boolean performAction(int virtualViewId, int action, Bundle arguments) {
        return handler.handleAction(virtualViewId, action, arguments);
    }

    /**
     * When the handler returns null, the platform gets null instead of a call on a null reference.
     */
    private static AccessibilityNodeInfo unwrap(AccessibilityNodeInfoCompat info) {
        return info == null ? null : info.unwrap();
    }
}
