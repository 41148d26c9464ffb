package app.cache;

import java.util.HashMap;

import app.logging.EventLogger;
import app.logging.LoggerOptions;

/** Creates one instance per key on first use and hands the same one out afterwards (kind 1: event loggers). */
public final class InstanceCache {
    private final HashMap<Object, Object> instances = new HashMap<>();

    public InstanceCache(int kind) {
    }

    /**
     * Synchronized so that two threads asking for the same key get the same logger; keys must be
     * LoggerOptions.
     */
    public synchronized Object get(Object key) {
        return instances.computeIfAbsent(key, k -> new EventLogger((LoggerOptions) k));
    }
}
