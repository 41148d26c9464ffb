/*
 * Tests the entry set, entry list and key set built over a flat array with keys at even slots,
 * values at odd slots, and a count of entries. Membership questions go to the map, whose anonymous
 * subclass answers only through entrySet over the mutable backing map, so changing backing changes
 * the answers.
 */
package app.vision;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import collect.ImmutableMap;
import java.util.AbstractMap.SimpleImmutableEntry;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import org.junit.Test;

public class MapEntrySetTest {
    /**
     * Entry i is flat[2i] to flat[2i + 1], so a maps to 1 and b to 2.
     */
    private final Object[] flat = {"a", 1, "b", 2};
    private final Map<Object, Object> backing = new LinkedHashMap<>(Map.of("a", 1, "b", 2));
    private final ImmutableMap map = new ImmutableMap() {
        @Override
        public Set entrySet() {
            return backing.entrySet();
        }
    };
    /**
     * The 2 is the number of entries, not the number of array slots.
     */
    private final MapEntrySet entries = new MapEntrySet(map, flat, 2);

    @Test
    public void entryListPairsSlotsTwoIAndTwoIPlusOne() {
        ImmutableEntryList list = new ImmutableEntryList(entries);
        assertEquals(2, list.size());
        assertEquals(new SimpleImmutableEntry<>("b", 2), list.get(1));
        assertEquals(List.of(new SimpleImmutableEntry<>("a", 1), new SimpleImmutableEntry<>("b", 2)),
                new ArrayList<Object>(entries));
        try {
            // Index 2 is past the two entries and must throw IndexOutOfBoundsException.
            list.get(2);
            throw new AssertionError("index 2 of 2 entries");
        } catch (IndexOutOfBoundsException expected) {
        }
    }

    @Test
    public void entrySetContainsOnlyEntriesWhoseValueIsTheMapsValue() {
        assertTrue(entries.contains(new SimpleImmutableEntry<>("a", 1)));
        // The key a is present but maps to 1, so the entry a to 2 is not contained.
        assertFalse(entries.contains(new SimpleImmutableEntry<>("a", 2)));
        // An absent key paired with a null value is not contained either.
        assertFalse(entries.contains(new SimpleImmutableEntry<>("c", null)));
        // An object that is not a map entry gives false.
        assertFalse(entries.contains("a"));
        assertEquals(2, entries.size());
    }

    @Test
    public void keySetAsksTheMap() {
        ImmutableKeySet keys = new ImmutableKeySet(map, new KeyList(flat, 2));
        assertTrue(keys.contains("b"));
        assertFalse(keys.contains("c"));
        // The key list still holds two keys, yet once backing gains c the key set contains c and
        // has size 3, so it asks the map.
        backing.put("c", 3);
        assertTrue(keys.contains("c"));
        assertEquals(3, keys.size());
    }
}
