package remote;

import app.core.ReloadTask;

import loader.DataLoader;

/** A loader of http(s) Uris through the given loader of URLs. */
public final class UrlLoader implements DataLoader {
    /**
     * Fixed at construction; every http(s) Uri goes through this one loader.
     */
    public final ReloadTask urlLoader;

    public UrlLoader(ReloadTask urlLoader) {
        this.urlLoader = urlLoader;
    }
}
