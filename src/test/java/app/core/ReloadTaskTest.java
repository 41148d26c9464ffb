/*
 * ReloadTask has several constructors, and each test drives a different one. Built from a number
 * and SegmenterOptions it builds a logged request; built from a ByteBuffer it reads header values;
 * built from an output it writes protocol-buffer fields; built from a number and a
 * CoordinatorLayout it passes window insets on. The tests share no state, and each builds its own
 * instance.
 */
package app.core;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;

import android.content.Context;
import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.graphics.Insets;
import androidx.core.view.WindowInsetsCompat;

import app.segmentation.options.SegmenterOptions;
import app.segmentation.options.SegmenterOptionsBuilder;
import app.vision.ImageMode;
import app.vision.ModelType;

import com.google.android.gms.internal.mlkit_vision_mediapipe.g2_2;
import com.google.android.gms.internal.mlkit_vision_mediapipe.n4_2;
import com.google.android.gms.internal.mlkit_vision_mediapipe.r2_2;

import header.EndOfDataException;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;

import mlkit.internal.CallbackAdapter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import support.RequestHolder;

@RunWith(RobolectricTestRunner.class)
public class ReloadTaskTest {
    @Test
    public void loggedSegmenterOptionsCarryTheirMode() {
        SegmenterOptionsBuilder builder = new SegmenterOptionsBuilder();
        // Mode 1 is expected to yield a thick model type and a stream image mode in the built
        // request.
        builder.mode = 1;
        RequestHolder holder = new ReloadTask(23, new SegmenterOptions(builder)).buildConfig();
        assertEquals(ModelType.TYPE_THICK, holder.request.modelType);
        assertEquals(ImageMode.STREAM, holder.request.imageOptions.options.imageMode);
    }

    @Test
    public void headerReaderReadsBigEndianUnsignedValuesAndClampsSkips() throws Exception {
        // Nine bytes are used: one for the unsigned byte, two for the two-byte read, four for the
        // unsigned int and two left over for the skip and end-of-data checks.
        byte[] bytes = {(byte) 0xFF, 0x01, 0x02, (byte) 0xFF, (byte) 0xFF, (byte) 0xFF, (byte) 0xFE, 9, 9};
        ByteBuffer buffer = ByteBuffer.wrap(bytes).order(ByteOrder.LITTLE_ENDIAN);
        ReloadTask reader = new ReloadTask(buffer);
        assertEquals(255, reader.readUnsignedByte());
        // The bytes 0x01 0x02 are read as 1 * 256 + 2 = 258.
        assertEquals(258, reader.readRawVarint32());
        // The reader made the buffer big-endian, the order the adapter's int reads then use.
        CallbackAdapter ints = new CallbackAdapter(buffer);
        // Read unsigned, 0xFFFFFFFE is 4294967294 rather than -2, which is why the result is a
        // long.
        assertEquals(4294967294L, ints.readUnsignedInt());
        // The negative skip moves back four bytes, from position 7 to 3. The next two skips prove
        // it: all 4 bytes fit, then only 2 of the 25 requested remain.
        ints.skipBytes(-4);
        assertEquals(4, reader.skipBytes(4));
        assertEquals(2, reader.skipBytes(25));
        // At the end of the buffer readBytes reports -1 instead of throwing, while
        // readUnsignedByte throws EndOfDataException.
        assertEquals(-1, reader.readBytes(4, new byte[4]));
        assertThrows(EndOfDataException.class, reader::readUnsignedByte);
    }

    @Test
    public void protobufWriterWritesTheFieldsItIsGiven() {
        r2_2 out = new r2_2();
        ReloadTask writer = new ReloadTask(out);
        int[] sizings = {0};
        // The schema's size method counts how often it is asked and reports 2, the length of the
        // bool field its writing method emits.
        n4_2 schema = new n4_2() {
            @Override
            public int i(Object message) {
                sizings[0]++;
                return 2;
            }

            @Override
            public void h(Object message, Object fieldWriter) {
                ((ReloadTask) fieldWriter).writeBoolField(1, true);
            }
        };
        g2_2 message = new g2_2() {
        };
        // Expected bytes, field by field: tag 0x08, then 150 as the varint 0x96 0x01; tag 0x10,
        // then zigzag(-1) = 1; tag 0x1D, then 1 as four little-endian bytes; tag 0x20, then -1;
        // and for each message, tag 0x2A, length 2, then 0x08 0x01.
        writer.writeVarint32Field(1, 150);
        writer.writeSInt32Field(2, -1);
        writer.writeFixed32Field(3, 1);
        // An unsigned field given -1 is written sign-extended, so it takes the ten bytes of
        // minusOne.
        writer.writeUInt32Field(4, -1);
        writer.writeMessageField(5, schema, message);
        // The same message is written twice so the size count can show that the second write
        // reused the first size.
        writer.writeMessageField(5, schema, message);
        byte[] minusOne = {(byte) 0xFF, (byte) 0xFF, (byte) 0xFF, (byte) 0xFF, (byte) 0xFF, (byte) 0xFF, (byte) 0xFF,
                (byte) 0xFF, (byte) 0xFF, 0x01};
        ByteBuffer expected = ByteBuffer.allocate(32)
                .put(new byte[]{0x08, (byte) 0x96, 0x01, 0x10, 0x01, 0x1D, 0x01, 0x00, 0x00, 0x00, 0x20})
                .put(minusOne).put(new byte[]{0x2A, 0x02, 0x08, 0x01, 0x2A, 0x02, 0x08, 0x01});
        assertArrayEquals(java.util.Arrays.copyOf(expected.array(), expected.position()), out.toByteArray());
        // The message's size is computed once and kept on it.
        assertEquals(1, sizings[0]);
    }

    @Test
    public void windowInsetsReachTheBehaviorOfAChildThatFitsSystemWindows() {
        Context context = RuntimeEnvironment.getApplication();
        CoordinatorLayout layout = new CoordinatorLayout(context);
        View child = new View(context);
        // The child is marked to fit system windows, the case in which its behavior is expected to
        // receive the insets.
        child.setFitsSystemWindows(true);
        WindowInsetsCompat[] received = new WindowInsetsCompat[1];
        CoordinatorLayout.LayoutParams params = new CoordinatorLayout.LayoutParams(10, 10);
        // The behavior stores whatever insets reach it and returns them unchanged.
        params.setBehavior(new CoordinatorLayout.Behavior<View>() {
            @Override
            public WindowInsetsCompat onApplyWindowInsets(CoordinatorLayout parent, View view, WindowInsetsCompat insets) {
                received[0] = insets;
                return insets;
            }
        });
        layout.addView(child, params);
        WindowInsetsCompat insets = new WindowInsetsCompat.Builder().setSystemWindowInsets(Insets.of(0, 24, 0, 0)).build();

        // assertSame shows that the layout handler returns the same insets object and passes that
        // same object on, not a copy.
        assertSame(insets, new ReloadTask(0, layout).onApplyWindowInsets(layout, insets));
        assertSame(insets, received[0]);
    }
}
