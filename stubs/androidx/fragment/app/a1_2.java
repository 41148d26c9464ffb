// Stand-in for an R8-merged static helper class (obfuscated a1_2) that the telemetry encoders call.
package androidx.fragment.app;

import com.google.android.gms.internal.ads.gp0;
import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.proto.AtProtobuf;

public final class a1_2 {
    /** Builds the field descriptor begun in current and begins the next one. */
    public static FieldDescriptor.Builder w(gp0 tag, FieldDescriptor.Builder current, String next) {
        y(tag, current);
        return FieldDescriptor.builder(next);
    }

    /** Joins three strings (an R8 outline; ImageTask's ad URL). */
    public static String n(String a, String b, String c) {
        return a + b + c;
    }

    /** Builds the field descriptor begun in current, tagged with the proto field number tag.u. */
    public static FieldDescriptor y(gp0 tag, FieldDescriptor.Builder current) {
        return current.withProperty(AtProtobuf.builder().tag(tag.u).build()).build();
    }

    /** The null check of an unboxed enum parameter (the value is its ordinal plus one, 0 is null). */
    public static void p(int value, String name) {
        if (value == 0) {
            throw new NullPointerException("Parameter specified as non-null is null: " + name);
        }
    }
}
