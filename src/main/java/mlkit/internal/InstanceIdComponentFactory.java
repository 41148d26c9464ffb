/*
 * Singleton component factory that builds an InstanceIdStore from the Context the container
 * resolves. InstanceIdStore registers this instance as its factory.
 */
package mlkit.internal;

import android.content.Context;

import com.google.firebase.components.ComponentContainer;

import components.ComponentFactory;

public final class InstanceIdComponentFactory implements ComponentFactory {

    public static final InstanceIdComponentFactory INSTANCE = new InstanceIdComponentFactory();

    @Override
    public final Object create(ComponentContainer container) {
        final InstanceIdStore store = new InstanceIdStore(container.get(Context.class));
        return store;
    }
}
