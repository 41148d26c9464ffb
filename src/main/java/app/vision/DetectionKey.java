/*
 * Builds an identity key from an EventBuilder, taking its payload as the DetectionOptions and its
 * metadata as the session id. Two keys are equal when both values match through LogUtils.equal,
 * and hashCode is built from the same two values.
 */
package app.vision;

import java.util.Arrays;

import app.logging.EventBuilder;
import app.logging.LogUtils;

public final class DetectionKey {

    public final DetectionOptions options;

    public final Integer sessionId;

    /**
     * The casts throw ClassCastException when payload or metadata hold another type, while null
     * values are stored as null.
     */
    public DetectionKey(EventBuilder builder) {
        options = (DetectionOptions) builder.payload;
        sessionId = (Integer) builder.metadata;
    }

    @Override
    public final boolean equals(Object object) {
        if (object == this) {
            return true;
        }
        if (!(object instanceof DetectionKey)) {
            return false;
        }
        DetectionKey detectionKey = (DetectionKey) object;
        DetectionOptions options = detectionKey.options;
        if (LogUtils.equal(this.options, options)) {
            Integer sessionId = this.sessionId;
            if (LogUtils.equal(sessionId, detectionKey.sessionId)) {
                return LogUtils.equal(null, null) && LogUtils.equal(null, null);
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // The two trailing nulls add the same amount to every hash, so only options and sessionId
        // make two hashes differ.
        return Arrays.hashCode(new Object[]{this.options, this.sessionId, null, null});
    }
}
