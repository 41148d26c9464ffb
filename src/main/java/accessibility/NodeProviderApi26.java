package accessibility;

import app.util.ActionHandler;

/** The node provider used from API 26. */
public class NodeProviderApi26 extends NodeProvider {
    /**
     * Behaves exactly as NodeProvider; every request goes to the same handler.
     */
    public NodeProviderApi26(ActionHandler handler) {
        super(handler);
    }
}
