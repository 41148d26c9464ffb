/*
 * Owns the queue and the shared set handed to CleanupReference objects. The set is synchronized
 * per call, so iterating over it still needs a manual lock.
 */
package mlkit.internal;

import java.lang.ref.ReferenceQueue;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

public final class ReferenceRegistry {
    public final ReferenceQueue queue = new ReferenceQueue();
    public final Set references = Collections.synchronizedSet(new HashSet());
}
