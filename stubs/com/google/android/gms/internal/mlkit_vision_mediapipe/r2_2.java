// Stand-in for the protobuf runtime shaded into ML Kit segmentation (not served): a coded output that writes the
// protobuf wire format (varints, little-endian fixed values, length-delimited bytes) into memory.
package com.google.android.gms.internal.mlkit_vision_mediapipe;

import java.io.ByteArrayOutputStream;

public final class r2_2 {
    private final ByteArrayOutputStream out = new ByteArrayOutputStream();
    // The field writer that wraps this output; message bodies are written through it.
    public Object c;

    public byte[] toByteArray() {
        return out.toByteArray();
    }

    public void L(byte value) {
        out.write(value);
    }

    public void T(int fieldNumber, int wireType) {
        V(fieldNumber << 3 | wireType);
    }

    public void V(int value) {
        X(value & 0xFFFFFFFFL);
    }

    public void X(long value) {
        while ((value & ~0x7FL) != 0) {
            out.write((int) (value & 0x7F) | 0x80);
            value >>>= 7;
        }
        out.write((int) value);
    }

    public void U(int fieldNumber, int value) {
        T(fieldNumber, 0);
        if (value >= 0) {
            V(value);
        } else {
            X(value);
        }
    }

    public void W(int fieldNumber, long value) {
        T(fieldNumber, 0);
        X(value);
    }

    public void O(int fieldNumber, int value) {
        T(fieldNumber, 5);
        writeLittleEndian(value, 4);
    }

    public void Q(int fieldNumber, long value) {
        T(fieldNumber, 1);
        writeLittleEndian(value, 8);
    }

    public void N(int fieldNumber, q2_2 bytes) {
        T(fieldNumber, 2);
        V(bytes.size());
        out.write(bytes.toByteArray(), 0, bytes.size());
    }

    private void writeLittleEndian(long value, int count) {
        for (int i = 0; i < count; i++) {
            out.write((int) (value >>> (8 * i)));
        }
    }
}
