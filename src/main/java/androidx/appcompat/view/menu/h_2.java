package androidx.appcompat.view.menu;

/**
 * A merged runnable of four values and a kind. Kind 9 sends a vision telemetry event (logger, event, type, session
 * id); this build sends no telemetry, so it does nothing.
 */
public final class h_2 implements Runnable {
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    /**
     * The four values and the kind are kept, but run reads none of them.
     */
    public final int kind;

    public h_2(Object first, Object second, Object third, Object fourth, int kind) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.kind = kind;
    }

    /**
     * Does nothing for any kind.
     */
    @Override
    public void run() {
    }
}
