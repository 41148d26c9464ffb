/*
 * Process-wide holder of the component runtime. getInstance fails until the static instance is
 * set. Components resolve only while this object is still the current instance, and the
 * application context is itself resolved as the Context component.
 */
package mlkit.internal;

import android.content.Context;

import app.vision.Checks;

import com.google.firebase.components.ComponentRuntime;

public final class MlKitContext {

    public static final Object lock = new Object();

    public ComponentRuntime componentRegistry;

    public static MlKitContext instance;

    public static MlKitContext getInstance() {
        synchronized (lock) {
            Checks.checkState("MlKitContext has not been initialized", instance != null);
            MlKitContext context = instance;
            Checks.checkNotNull(context);
            return context;
        }
    }

    public final Object getComponent(Class type) {
        // A replaced or cleared instance fails here, so a stale reference cannot resolve
        // components.
        Checks.checkState("MlKitContext has been deleted", instance == this);
        Checks.checkNotNull(this.componentRegistry);
        return this.componentRegistry.get(type);
    }

    public final Context getApplicationContext() {
        return (Context) this.getComponent(Context.class);
    }

}
