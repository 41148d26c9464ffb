/*
 * Value holder for a DetectorType, an enabled flag and DetectorOptions, taken from the first,
 * second and third slots of a ViewStackManager and compared by value.
 */
package app.vision;

import app.logging.LogUtils;
import util.ViewStackManager;
import java.util.Arrays;

public final class ResultOptions {
    public final DetectorType detectorType;
    public final Boolean enabled;
    public final DetectorOptions options;

    /**
     * Each cast throws ClassCastException if a slot holds another type, and null slots are kept as
     * null.
     */
    public ResultOptions(ViewStackManager builder) {
        this.detectorType = (DetectorType) builder.first;
        this.enabled = (Boolean) builder.second;
        this.options = (DetectorOptions) builder.third;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof ResultOptions)) {
            return false;
        }
        ResultOptions containerData = (ResultOptions) obj;
        return LogUtils.equal(this.detectorType, containerData.detectorType) && LogUtils.equal(this.enabled, containerData.enabled) && LogUtils.equal(null, null) && LogUtils.equal(this.options, containerData.options);
    }

    @Override
    public final int hashCode() {
        // Hashes the three fields that equals compares, plus a constant null.
        return Arrays.hashCode(new Object[]{this.detectorType, this.enabled, null, this.options});
    }
}
