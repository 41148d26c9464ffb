/*
 * Read-only list view of a MapEntrySet that builds a Map.Entry on demand from each key/value pair
 * stored side by side in its flat array.
 */
package app.vision;

import util.ErrorUtils;
import java.util.AbstractMap;

public final class ImmutableEntryList extends ImmutableList {
    public final MapEntrySet source;

    public ImmutableEntryList(MapEntrySet source) {
        this.source = source;
    }

    @Override
    public final Object get(int index) {
        MapEntrySet collection = this.source;
        ErrorUtils.checkIndex(index, collection.length);
        // Entry i lives at slots 2i and 2i+1, so index 3 reads entries[6] and entries[7].
        int size = index + index;
        Object[] entries = collection.entries;
        Object key = entries[size];
        // getClass() throws NullPointerException on a null key or value, so a null slot fails
        // instead of producing an entry.
        key.getClass();
        Object value = entries[size + 1];
        value.getClass();
        return new AbstractMap.SimpleImmutableEntry(key, value);
    }

    @Override
    public final int size() {
        return this.source.length;
    }
}
