package app.ui.callbacks;

import values.TaggedValue;

/**
 * Pairs a small integer tag with an arbitrary payload; the meaning of each tag lies with the
 * reader.
 */
public final class TaggedValueHolder implements TaggedValue {
    public final int kind;

    /** The payload under the name the colour-row handler reads. */
    public final Object activityProperties;
    public final Object payload;

    public TaggedValueHolder(int kind, Object payload) {
        this.kind = kind;
        this.activityProperties = payload;
        this.payload = payload;
    }
}
