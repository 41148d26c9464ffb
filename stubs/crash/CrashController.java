// Stand-in for Firebase Crashlytics' controller (Firebase, not served): keeps the log lines in memory, written
// on its own worker thread.
package crash;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class CrashController {
    public final ExecutorService worker = Executors.newSingleThreadExecutor();
    public final List<String> log = Collections.synchronizedList(new ArrayList<>());
}
