package view;

import app.firebase.compat.VersionSource;

/** A version source by kind: 16 target SDK, 17 min SDK, 18 device form, any other the installer. */
public final class KindCallback implements VersionSource {
    /**
     * kind is fixed, so one instance always reports the same source.
     */
    public final int kind;

    public KindCallback(int kind) {
        this.kind = kind;
    }
}
