package app.firebase.compat;

/** A library's name and version, as a version component reports it. */
public final class VersionEntry {
    public final String name;
    public final String version;

    /**
     * Both strings are stored as given, with no null check.
     */
    public VersionEntry(String name, String version) {
        this.name = name;
        this.version = version;
    }
}
