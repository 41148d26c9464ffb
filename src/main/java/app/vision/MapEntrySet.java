/*
 * Entry set of an ImmutableMap backed by a flat array of alternating keys and values. Membership
 * asks the map. Iteration and array copying both use an ImmutableEntryList, which is built on
 * first use and cached in the inherited asList field.
 */
package app.vision;

import collect.ImmutableMap;
import java.util.Iterator;
import java.util.Map;

public final class MapEntrySet extends ImmutableSet {
    public final transient ImmutableMap map;
    public final transient Object[] entries;
    /**
     * Counts entries, not array slots, so the array must hold at least 2 × length objects.
     */
    public final transient int length;

    public MapEntrySet(ImmutableMap immutableMap, Object[] entries, int length) {
        this.map = immutableMap;
        this.entries = entries;
        this.length = length;
    }

    @Override
    public final int copyIntoArray(Object[] array) {
        ImmutableList immutableList = this.asList;
        // The first call creates the list view and stores it, so later calls and iterator() reuse
        // the same instance.
        if (immutableList == null) {
            immutableList = new ImmutableEntryList(this);
            this.asList = immutableList;
        }
        return immutableList.copyIntoArray(array);
    }

    @Override
    public final boolean contains(Object object) {
        if (object instanceof Map.Entry) {
            Map.Entry entry = (Map.Entry) object;
            Object key = entry.getKey();
            Object value = entry.getValue();
            // A null value never matches. Otherwise the entry's value must equal the map's value
            // for its key.
            if (value != null && value.equals(this.map.get(key))) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final Iterator iterator() {
        ImmutableList immutableList = this.asList;
        if (immutableList == null) {
            immutableList = new ImmutableEntryList(this);
            this.asList = immutableList;
        }
        return immutableList.listIterator(0);
    }

    @Override
    public final int size() {
        return this.length;
    }
}
