/*
 * Checks the two roles of CallbackAdapter: made with no argument it converts byte arrays into
 * ByteBuffers, and made with an EventLogger it passes events on to that logger.
 */
package mlkit.internal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;

import android.os.Bundle;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.List;

import measurement.EventLogger;

import org.junit.Test;

public class CallbackAdapterTest {
    @Test
    public void byteConverterWrapsTheBytesInAByteBuffer() {
        byte[] bytes = {1, 2, 3};
        CallbackAdapter converter = new CallbackAdapter();
        // assertSame on array() shows that the buffer wraps the given array instead of copying it.
        assertSame(bytes, ((ByteBuffer) converter.convert(bytes)).array());
        assertEquals(ByteBuffer.class, converter.getDataClass());
    }

    @Test
    public void eventListenerLogsUnnamedEventsAsErrorsAndRejectsOthers() {
        List<String> logged = new ArrayList<>();
        CallbackAdapter listener = new CallbackAdapter(new EventLogger() {
            @Override
            public void logEvent(String origin, String name, Bundle params, boolean fromCallback,
                    boolean checkPermission, long timestamp) {
                // Records only origin and name, so the expected entry is "origin name".
                logged.add(origin + " " + name);
            }
        });
        // An empty name with null params is logged with origin auto and name _err; a named event
        // throws IllegalStateException instead.
        listener.onEvent("", null);
        assertEquals(List.of("auto _err"), logged);
        assertThrows(IllegalStateException.class, () -> listener.onEvent("purchase", null));
    }
}
