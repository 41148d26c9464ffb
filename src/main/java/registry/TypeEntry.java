package registry;

/** A registered conversion from one class to another. */
public final class TypeEntry {
    /**
     * Raw Class types; both ends are fixed once the entry is made.
     */
    public final Class fromClass;
    public final Class toClass;

    public TypeEntry(Class fromClass, Class toClass) {
        this.fromClass = fromClass;
        this.toClass = toClass;
    }
}
