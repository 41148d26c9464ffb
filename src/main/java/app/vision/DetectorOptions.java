package app.vision;

import util.ViewStackManager;

/** Logged detector options, filled from a builder's three slots (see CoroutineUtils.createDetectorOptions). */
public final class DetectorOptions {
    public final ImageMode imageMode;
    public final Float threshold;
    public final Boolean flag;

    public DetectorOptions(ViewStackManager builder) {
        // Unchecked casts: a slot of the wrong type throws ClassCastException here, while null
        // slots pass.
        this.imageMode = (ImageMode) builder.first;
        this.threshold = (Float) builder.second;
        this.flag = (Boolean) builder.third;
    }
}
