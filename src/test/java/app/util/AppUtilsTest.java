/*
 * Tests small AppUtils helpers on their edge values: hex encoding of bytes, clamping, a
 * non-negative check with its message, isDismissMode, and widening to long arrays.
 */
package app.util;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class AppUtilsTest {
    @Test
    public void toHexWritesTwoLowercaseDigitsPerUnsignedByte() {
        // 0x0f keeps its leading zero, and 0xff is read unsigned rather than as -1.
        assertEquals("0fff00", AppUtils.toHex(new byte[]{0x0f, (byte) 0xff, 0}));
    }

    @Test
    public void clampKeepsTheValueWithinBothBounds() {
        // A value below the lower bound gives the lower bound, and one above the upper bound gives
        // the upper.
        assertEquals(0, AppUtils.clamp(-2, 0, 3));
        assertEquals(3, AppUtils.clamp(5, 0, 3));
        assertEquals(2, AppUtils.clamp(2, 0, 3));
    }

    @Test
    public void checkNonNegativePassesZeroAndNamesTheNegativeValue() {
        // Zero passes without an exception.
        AppUtils.checkNonNegative(0, "count");
        IllegalArgumentException e = assertThrows(IllegalArgumentException.class,
                () -> AppUtils.checkNonNegative(-3, "count"));
        assertEquals("count cannot be negative but was: -3", e.getMessage());
    }

    @Test
    public void isDismissModeCountsTypeFourOnlyWhenItsDimensionIsNotTwo() {
        // With the third argument 4, the result turns on the first two: 2 and 0 give false, while
        // 0 and 2 give true.
        assertFalse(AppUtils.isDismissMode(2, 0, 4, 0));
        assertTrue(AppUtils.isDismissMode(0, 2, 4, 0));
        // With the third argument 3, the arguments 2, 2 and 1 give true, while all zeros give
        // false.
        assertTrue(AppUtils.isDismissMode(2, 2, 3, 1));
        assertFalse(AppUtils.isDismissMode(0, 0, 3, 0));
    }

    @Test
    public void toLongArrayWidensIntsKeepsLongsAndRejectsOtherTypes() {
        assertArrayEquals(new long[]{1, -2}, AppUtils.toLongArray(new int[]{1, -2}));
        long[] longs = {7};
        // A long array comes back as the same instance, not a copy.
        assertSame(longs, AppUtils.toLongArray(longs));
        // Any other type, such as a String, gives null rather than an exception.
        assertNull(AppUtils.toLongArray("7"));
    }
}
