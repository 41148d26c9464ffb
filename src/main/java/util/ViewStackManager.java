package util;

/** A builder's three value slots; kind tells which built type it fills. */
public final class ViewStackManager {
    public final int kind;
    public Object first;
    public Object second;
    public Object third;

    /**
     * The three slots start null and are filled through the fields.
     */
    public ViewStackManager(int kind, int unused) {
        this.kind = kind;
    }

    /** Fills the three slots at once (app.util.ActionHandler's component wiring, kind 8). */
    public ViewStackManager(Object first, Object second, Object third, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
    }
}
