/*
 * ObjectEncoder shared through INSTANCE. Its static block describes three fields in order: name,
 * stages and runMiniBenchmark. Each field is paired with a gp0 whose u is 1, 2 and 3.
 */
package app.vision;

import androidx.fragment.app.a1_2;
import com.google.android.gms.internal.ads.ai0;
import com.google.android.gms.internal.ads.gp0;
import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoderContext;
import encoders.ObjectEncoder;

public final class StageEncoder implements ObjectEncoder {
    public static final StageEncoder INSTANCE = new StageEncoder();

    // Each tag is applied to the field started just before it.
    static {
        FieldDescriptor.Builder name = FieldDescriptor.builder("name");
        gp0 nameTag = new gp0(16);
        nameTag.u = 1;
        // a1_2.w takes the prior field's gp0 and builder plus the next name and returns the
        // builder for that next field.
        FieldDescriptor.Builder stages = a1_2.w(nameTag, name, "stages");
        gp0 stagesTag = new gp0(16);
        stagesTag.u = 2;
        FieldDescriptor.Builder runMiniBenchmark = a1_2.w(stagesTag, stages, "runMiniBenchmark");
        gp0 runMiniBenchmarkTag = new gp0(16);
        runMiniBenchmarkTag.u = 3;
        // runMiniBenchmark, the last field, is passed to a1_2.y instead of a1_2.w.
        a1_2.y(runMiniBenchmarkTag, runMiniBenchmark);
    }

    @Override
    public final void encode(Object value, Object target) {
        ai0.r(value);
        ObjectEncoderContext encoderContext = (ObjectEncoderContext) target;
        throw null;
    }
}
