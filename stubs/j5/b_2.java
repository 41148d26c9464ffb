// Stands in for WorkManager's work timer (obfuscated j5.b_2): a holds the pending timers by key and is also
// their lock.
package j5;

import java.util.HashMap;
import java.util.Map;

public final class b_2 {
    public final Map<String, Object> a = new HashMap<>();
}
