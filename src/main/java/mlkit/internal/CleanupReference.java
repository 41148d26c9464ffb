/*
 * Phantom reference to a ReferenceRegistry. It is enqueued on the given queue and carries the
 * shared reference set and a cleanup action, which is always the no-op runnable.
 */
package mlkit.internal;

import java.lang.ref.PhantomReference;
import java.lang.ref.ReferenceQueue;
import java.util.Set;

public final class CleanupReference extends PhantomReference {
    public final Runnable cleanupAction;
    public final Set references;

    public CleanupReference(ReferenceRegistry referrent, ReferenceQueue queue, Set references) {
        super(referrent, queue);
        this.references = references;
        this.cleanupAction = NoOpRunnable.INSTANCE;
    }
    
}
