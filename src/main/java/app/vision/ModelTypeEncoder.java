/*
 * ObjectEncoder shared through INSTANCE. Its static block describes three fields in order:
 * modelType, isSuccessful and modelName. Each field is paired with a gp0 whose u is 1, 2 and 3.
 */
package app.vision;

import androidx.fragment.app.a1_2;
import com.google.android.gms.internal.ads.ai0;
import com.google.android.gms.internal.ads.gp0;
import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoderContext;
import encoders.ObjectEncoder;

public final class ModelTypeEncoder implements ObjectEncoder {
    public static final ModelTypeEncoder INSTANCE = new ModelTypeEncoder();

    // Each tag is applied to the field started just before it.
    static {
        FieldDescriptor.Builder modelType = FieldDescriptor.builder("modelType");
        gp0 modelTypeTag = new gp0(16);
        modelTypeTag.u = 1;
        // Each a1_2.w call takes the preceding field's gp0 and builder with the next name and
        // returns the next field's builder.
        FieldDescriptor.Builder isSuccessful = a1_2.w(modelTypeTag, modelType, "isSuccessful");
        gp0 isSuccessfulTag = new gp0(16);
        isSuccessfulTag.u = 2;
        FieldDescriptor.Builder modelName = a1_2.w(isSuccessfulTag, isSuccessful, "modelName");
        gp0 modelNameTag = new gp0(16);
        modelNameTag.u = 3;
        // modelName, the last field, goes to a1_2.y rather than a1_2.w.
        a1_2.y(modelNameTag, modelName);
    }

    @Override
    public final void encode(Object value, Object target) {
        ai0.r(value);
        ObjectEncoderContext encoderContext = (ObjectEncoderContext) target;
        throw null;
    }
}
