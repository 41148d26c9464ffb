/*
 * ObjectEncoder shared through INSTANCE. Its static block describes five fields in order:
 * errorCode, hasResult, isColdCall, imageInfo and recognizerOptions. Each field gets a gp0 whose u
 * runs from 1 to 5.
 */
package app.vision;

import androidx.fragment.app.a1_2;
import com.google.android.gms.internal.ads.ai0;
import com.google.android.gms.internal.ads.gp0;
import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoderContext;
import encoders.ObjectEncoder;

public final class ErrorInfoEncoder implements ObjectEncoder {
    public static final ErrorInfoEncoder INSTANCE = new ErrorInfoEncoder();

    // Each tag is applied to the field started just before it.
    static {
        FieldDescriptor.Builder errorCode = FieldDescriptor.builder("errorCode");
        gp0 errorCodeTag = new gp0(16);
        errorCodeTag.u = 1;
        // Each a1_2.w call receives the previous field's gp0 and builder plus the next field name,
        // and it returns the builder for that next field.
        FieldDescriptor.Builder hasResult = a1_2.w(errorCodeTag, errorCode, "hasResult");
        gp0 hasResultTag = new gp0(16);
        hasResultTag.u = 2;
        FieldDescriptor.Builder isColdCall = a1_2.w(hasResultTag, hasResult, "isColdCall");
        gp0 isColdCallTag = new gp0(16);
        isColdCallTag.u = 3;
        FieldDescriptor.Builder imageInfo = a1_2.w(isColdCallTag, isColdCall, "imageInfo");
        gp0 imageInfoTag = new gp0(16);
        imageInfoTag.u = 4;
        FieldDescriptor.Builder recognizerOptions = a1_2.w(imageInfoTag, imageInfo, "recognizerOptions");
        gp0 recognizerOptionsTag = new gp0(16);
        recognizerOptionsTag.u = 5;
        // The last field goes to a1_2.y instead, which takes no further name.
        a1_2.y(recognizerOptionsTag, recognizerOptions);
    }

    @Override
    public final void encode(Object value, Object target) {
        ai0.r(value);
        ObjectEncoderContext encoderContext = (ObjectEncoderContext) target;
        throw null;
    }
}
