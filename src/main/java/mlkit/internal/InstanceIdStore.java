/*
 * Provides a per-install identifier. The first call generates a random UUID and saves it in
 * private shared preferences, and later calls return the saved value. The static component
 * declares required dependencies on MlKitContext and Context and builds instances through the
 * singleton factory.
 */
package mlkit.internal;

import android.content.Context;

import com.google.firebase.components.Component;
import com.google.firebase.components.Dependency;

import java.util.UUID;

public final class InstanceIdStore {

    public static final Component COMPONENT;

    public final Context context;

    static {
        Component.Builder builder = Component.builder(InstanceIdStore.class);
        builder.add(Dependency.required(MlKitContext.class));
        builder.add(Dependency.required(Context.class));
        builder.factory(InstanceIdComponentFactory.INSTANCE);
        COMPONENT = builder.build();
    }

    public InstanceIdStore(final Context context) {
        this.context = context;
    }

    /**
     * Synchronized on this instance so that two first calls on it cannot each generate a different
     * id. apply writes to disk asynchronously, but the in-memory preferences return the new value
     * immediately.
     */
    public final synchronized String getInstanceId() {
        String instanceId = this.context.getSharedPreferences("com.google.mlkit.internal", 0).getString("ml_sdk_instance_id", null);
        if (instanceId != null) {
            return instanceId;
        } else {
            instanceId = UUID.randomUUID().toString();
            this.context.getSharedPreferences("com.google.mlkit.internal", 0).edit().putString("ml_sdk_instance_id", instanceId).apply();
            return instanceId;
        }
    }

}
