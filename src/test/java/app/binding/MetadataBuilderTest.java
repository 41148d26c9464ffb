/*
 * Checks that MetadataBuilder.setData stores a copy of the bytes, and that once type 3 data is
 * held another type does not replace it, while a new type 3 does.
 */
package app.binding;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class MetadataBuilderTest {
    @Test
    public void setDataKeepsACopyAndOnlyTypeThreeReplacesTypeThree() {
        MetadataBuilder builder = new MetadataBuilder();
        byte[] first = {1, 2};
        builder.setData(0, first);
        // Changing the caller's array after setData must not show in builder.data, which proves a
        // copy was kept.
        first[0] = 9;
        assertArrayEquals(new byte[]{1, 2}, (byte[]) builder.data);

        builder.setData(3, new byte[]{3});
        builder.setData(4, new byte[]{4});
        assertArrayEquals(new byte[]{3}, (byte[]) builder.data);

        builder.setData(3, new byte[]{5});
        assertArrayEquals(new byte[]{5}, (byte[]) builder.data);
        assertEquals(3, builder.dataType);
    }
}
