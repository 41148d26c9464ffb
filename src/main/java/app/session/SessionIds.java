package app.session;

import java.util.HashMap;
import java.util.UUID;

/** One random id per key, for as long as the app runs. */
public enum SessionIds {
    INSTANCE;

    private final HashMap<String, String> ids = new HashMap<>();

    /**
     * Synchronized because HashMap is not thread-safe; the first caller for a key fixes its id.
     */
    public synchronized String resolve(String key) {
        return ids.computeIfAbsent(key, k -> UUID.randomUUID().toString());
    }
}
