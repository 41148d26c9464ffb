/*
 * Tests EncoderRegistry: its byte transformer passes arrays through unchanged, and its encoder
 * registers one ObjectEncoder per message class into an EncoderConfig.
 */
package app.vision;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import com.google.android.datatransport.Transformer;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ValueEncoder;
import com.google.firebase.encoders.config.EncoderConfig;
import java.util.HashMap;
import java.util.Map;
import org.junit.Test;

public class EncoderRegistryTest {
    @Test
    public void transformPassesTheBytesThrough() {
        byte[] bytes = {1, 2, 3};
        Transformer transformer = EncoderRegistry.BYTE_ENCODER;
        // assertSame shows that the very array is returned, not a copy.
        assertSame(bytes, transformer.apply(bytes));
    }

    @Test
    public void registersOneEncoderForEachMessageClass() {
        Map<Class<?>, Object> registered = new HashMap<>();
        // The config fails the test on a second ObjectEncoder for the same class, since put then
        // returns the earlier one. It also fails on any ValueEncoder registration.
        EncoderConfig config = new EncoderConfig() {
            @Override
            public EncoderConfig registerEncoder(Class type, ObjectEncoder encoder) {
                assertEquals(null, registered.put(type, encoder));
                return this;
            }

            @Override
            public EncoderConfig registerEncoder(Class type, ValueEncoder encoder) {
                throw new AssertionError(type);
            }
        };
        EncoderRegistry.ENCODER.registerEncoders(config);
        // 108 distinct classes are registered, and three of them are checked against their encoder
        // singletons.
        assertEquals(108, registered.size());
        assertSame(DetectionKeyEncoder.INSTANCE, registered.get(DetectionKey.class));
        assertSame(InferenceCommonLogEventEncoder.INSTANCE, registered.get(InferenceCommonLogEvent.class));
        assertSame(RuntimeSummaryEncoder.INSTANCE, registered.get(RuntimeSummary.class));
    }
}
