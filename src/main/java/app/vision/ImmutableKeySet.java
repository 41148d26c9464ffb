/*
 * Key set view of an ImmutableMap. Iteration and array copying go through a separate key list,
 * while membership and size come from the map.
 */
package app.vision;

import collect.ImmutableMap;
import java.util.Iterator;

public final class ImmutableKeySet extends ImmutableSet {
    public final transient ImmutableMap map;
    public final transient ImmutableList keyList;

    public ImmutableKeySet(ImmutableMap immutableMap, KeyList keyList) {
        this.map = immutableMap;
        this.keyList = keyList;
    }

    @Override
    public final int copyIntoArray(Object[] array) {
        return this.keyList.copyIntoArray(array);
    }

    @Override
    public final boolean contains(Object key) {
        // A key counts as present only when the map returns a non-null value for it.
        return this.map.get(key) != null;
    }

    @Override
    public final Iterator iterator() {
        return this.keyList.listIterator(0);
    }

    @Override
    public final int size() {
        return this.map.size();
    }
}
