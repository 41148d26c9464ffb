/*
 * Provides one shared encoder for the inferenceCommonLogEvent message. Its static block runs once,
 * when the class is initialized, and starts from a descriptor builder named for the message. It
 * then passes fresh gp0 objects carrying tags 1 to 4, in order, through a1_2.w for imageInfo,
 * detectorOptions and objectInfos, and finally through a1_2.y. Each step takes the builder that
 * the step before it returned.
 */
package app.vision;

import com.google.android.gms.internal.ads.ai0;
import com.google.android.gms.internal.ads.gp0;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoderContext;
import app.encoding.MessageEncoder;

public final class InferenceCommonLogEventEncoder implements MessageEncoder {
    /**
     * The single instance that EncoderRegistry registers for InferenceCommonLogEvent.
     */
    public static final InferenceCommonLogEventEncoder INSTANCE = new InferenceCommonLogEventEncoder();

    // Chains the field descriptors of the encoded message; each gp0 carries the tag of the field before it.
    static {
        FieldDescriptor.Builder fieldDescriptor = FieldDescriptor.builder("inferenceCommonLogEvent");
        gp0 builder = new gp0(16);
        builder.u = 1;
        FieldDescriptor.Builder imageInfoFieldDescriptor = androidx.fragment.app.a1_2.w(builder, fieldDescriptor, "imageInfo");

        gp0 builder2 = new gp0(16);
        builder2.u = 2;
        FieldDescriptor.Builder detectorOptionsFieldDescriptor = androidx.fragment.app.a1_2.w(builder2, imageInfoFieldDescriptor, "detectorOptions");

        gp0 builder3 = new gp0(16);
        builder3.u = 3;
        FieldDescriptor.Builder objectInfosFieldDescriptor = androidx.fragment.app.a1_2.w(builder3, detectorOptionsFieldDescriptor, "objectInfos");

        gp0 builder4 = new gp0(16);
        builder4.u = 4;
        androidx.fragment.app.a1_2.y(builder4, objectInfosFieldDescriptor);
    }

    @Override
    public final void encode(Object object, Object contextObject) {
        ai0.r(object);
        ObjectEncoderContext context = (ObjectEncoderContext) contextObject;
        throw null;
    }
}
