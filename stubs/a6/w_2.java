// Stands in for ML Kit's telemetry transport provider (obfuscated a6.w_2): kind 0 gives a JSON-encoded
// transport, other kinds a proto-encoded one, both carrying ready-made bytes.
package a6;

import com.google.android.datatransport.Encoding;
import com.google.android.datatransport.Transport;
import com.google.android.datatransport.TransportFactory;
import com.google.firebase.inject.Provider;

public final class w_2 implements Provider<Transport<byte[]>> {
    private final TransportFactory factory;
    private final int kind;

    public w_2(TransportFactory factory, int kind) {
        this.factory = factory;
        this.kind = kind;
    }

    @Override
    public Transport<byte[]> get() {
        Encoding encoding = Encoding.of(kind == 0 ? "json" : "proto");
        return factory.getTransport("mlkit_telemetry", byte[].class, encoding, bytes -> bytes);
    }
}
