/*
 * ObjectEncoder shared through INSTANCE. Its static block builds a descriptor for the one field
 * errorCode and passes it to a1_2.y with a gp0 whose u is 1.
 */
package app.vision;

import androidx.fragment.app.a1_2;
import com.google.android.gms.internal.ads.ai0;
import com.google.android.gms.internal.ads.gp0;
import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoderContext;
import encoders.ObjectEncoder;

public final class SimpleErrorCodeEncoder implements ObjectEncoder {
    public static final SimpleErrorCodeEncoder INSTANCE = new SimpleErrorCodeEncoder();

    static {
        // INSTANCE is created before this block runs, because static initializers execute in the
        // order they are written.
        FieldDescriptor.Builder errorCode = FieldDescriptor.builder("errorCode");
        gp0 errorCodeTag = new gp0(16);
        errorCodeTag.u = 1;
        a1_2.y(errorCodeTag, errorCode);
    }

    @Override
    public final void encode(Object value, Object target) {
        ai0.r(value);
        ObjectEncoderContext encoderContext = (ObjectEncoderContext) target;
        throw null;
    }
}
