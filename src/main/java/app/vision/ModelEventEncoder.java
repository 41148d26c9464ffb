/*
 * ObjectEncoder shared through INSTANCE. Its static block describes three fields in order:
 * logEventKey, eventCount and inferenceDurationStats. Each field is paired with a gp0 whose u is
 * 1, 2 and 3 respectively.
 */
package app.vision;

import androidx.fragment.app.a1_2;
import com.google.android.gms.internal.ads.ai0;
import com.google.android.gms.internal.ads.gp0;
import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoderContext;
import encoders.ObjectEncoder;

public final class ModelEventEncoder implements ObjectEncoder {
    public static final ModelEventEncoder INSTANCE = new ModelEventEncoder();

    // Each tag is applied to the field started just before it.
    static {
        FieldDescriptor.Builder logEventKey = FieldDescriptor.builder("logEventKey");
        gp0 logEventKeyTag = new gp0(16);
        logEventKeyTag.u = 1;
        // a1_2.w receives the previous field's gp0 and builder plus the next field name and
        // returns the builder for that next field. The step repeats for inferenceDurationStats.
        FieldDescriptor.Builder eventCount = a1_2.w(logEventKeyTag, logEventKey, "eventCount");
        gp0 eventCountTag = new gp0(16);
        eventCountTag.u = 2;
        FieldDescriptor.Builder inferenceDurationStats = a1_2.w(eventCountTag, eventCount, "inferenceDurationStats");
        gp0 inferenceDurationStatsTag = new gp0(16);
        inferenceDurationStatsTag.u = 3;
        // The final field goes to a1_2.y, which takes no further name.
        a1_2.y(inferenceDurationStatsTag, inferenceDurationStats);
    }

    @Override
    public final void encode(Object value, Object target) {
        ai0.r(value);
        ObjectEncoderContext encoderContext = (ObjectEncoderContext) target;
        throw null;
    }
}
