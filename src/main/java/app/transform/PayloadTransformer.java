package app.transform;

import com.google.android.datatransport.Transformer;

/** EncoderRegistry's name for datatransport's Transformer: apply runs transform. */
public interface PayloadTransformer extends Transformer {
    /**
     * The one method to implement; apply forwards every call here unchanged.
     */
    Object transform(Object value);

    @Override
    default Object apply(Object value) {
        return transform(value);
    }
}
