package app.vision;

import java.util.AbstractList;

/** Read-only list (shaded Guava's role): subclasses give get and size. */
public abstract class ImmutableList extends AbstractList {
    /** Copies the elements to the start of array and returns how many were copied. */
    public int copyIntoArray(Object[] array) {
        // Reads size once; array must have at least that many slots, or this throws.
        int size = size();
        for (int i = 0; i < size; i++) {
            array[i] = get(i);
        }
        return size;
    }
}
