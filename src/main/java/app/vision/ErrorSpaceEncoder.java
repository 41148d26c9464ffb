/*
 * ObjectEncoder shared through INSTANCE. Its static block describes two fields, errorSpace and
 * errorCode, each paired with a gp0 whose u is 1 and 2 respectively.
 */
package app.vision;

import androidx.fragment.app.a1_2;
import com.google.android.gms.internal.ads.ai0;
import com.google.android.gms.internal.ads.gp0;
import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoderContext;
import encoders.ObjectEncoder;

public final class ErrorSpaceEncoder implements ObjectEncoder {
    public static final ErrorSpaceEncoder INSTANCE = new ErrorSpaceEncoder();

    // Each tag is applied to the field started just before it.
    static {
        FieldDescriptor.Builder errorSpace = FieldDescriptor.builder("errorSpace");
        gp0 errorSpaceTag = new gp0(16);
        errorSpaceTag.u = 1;
        // a1_2.w takes the errorSpace gp0 and builder with the name errorCode and returns the
        // errorCode builder, which is then passed with its own gp0 to a1_2.y.
        FieldDescriptor.Builder errorCode = a1_2.w(errorSpaceTag, errorSpace, "errorCode");
        gp0 errorCodeTag = new gp0(16);
        errorCodeTag.u = 2;
        a1_2.y(errorCodeTag, errorCode);
    }

    @Override
    public final void encode(Object value, Object target) {
        ai0.r(value);
        ObjectEncoderContext encoderContext = (ObjectEncoderContext) target;
        throw null;
    }
}
