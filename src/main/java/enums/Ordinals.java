package enums;

/** Unboxed enum values: a value is its ordinal plus one (0 stands for null). */
public final class Ordinals {
    private Ordinals() {
    }

    public static int ordinalOf(int value) {
        // Example: value 3 gives ordinal 2; value 0, meaning null, gives -1.
        return value - 1;
    }
}
