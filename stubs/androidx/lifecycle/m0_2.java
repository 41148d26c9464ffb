// Stands in for lifecycle-service's dispatch runnable (obfuscated m0_2, package-private in the served library):
// hands one event to the registry, once, however often it runs.
package androidx.lifecycle;

public final class m0_2 implements Runnable {
    private final LifecycleRegistry registry;
    private final Lifecycle.Event event;
    private boolean done;

    public m0_2(LifecycleRegistry registry, Lifecycle.Event event) {
        this.registry = registry;
        this.event = event;
    }

    @Override
    public void run() {
        if (!done) {
            registry.handleLifecycleEvent(event);
            done = true;
        }
    }
}
