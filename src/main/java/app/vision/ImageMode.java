/*
 * Image modes, each carrying the fixed int that getValue returns: 0, 1 and 2 in declaration order.
 */
package app.vision;

public enum ImageMode implements IntValued {
    INVALID_MODE(0),
    STREAM(1),
    SINGLE_IMAGE(2);

    public final int value;

    ImageMode(int value) {
        this.value = value;
    }

    @Override
    public final int getValue() {
        return this.value;
    }
}
