package app.components;

/** Names a component by its type; keys of the same type are equal. */
public final class DependencyKey {
    public final Class<?> type;

    private DependencyKey(Class<?> type) {
        this.type = type;
    }

    public static DependencyKey of(Class<?> type) {
        // Each call builds a new key, so compare keys with equals rather than ==.
        return new DependencyKey(type);
    }

    @Override
    public boolean equals(Object other) {
        // Equality and hash use only the type, so two keys built from the same class are
        // interchangeable as map keys.
        return other instanceof DependencyKey && ((DependencyKey) other).type.equals(type);
    }

    @Override
    public int hashCode() {
        return type.hashCode();
    }

    @Override
    public String toString() {
        return type.getName();
    }
}
