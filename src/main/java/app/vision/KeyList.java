package app.vision;

import java.util.Objects;

/** The keys of a flat key/value array (key i at slot 2i), as a list. */
public final class KeyList extends ImmutableList {
    public final Object[] entries;
    public final int length;

    public KeyList(Object[] entries, int length) {
        this.entries = entries;
        this.length = length;
    }

    @Override
    public Object get(int index) {
        // Bounds are checked against length, not the array; for example, index 3 reads entries[6],
        // so entries needs 2·length−1 slots.
        Objects.checkIndex(index, length);
        return entries[2 * index];
    }

    @Override
    public int size() {
        return length;
    }
}
