package threads;

/** A thread with a name; kind records who made it. */
public final class NamedThread extends Thread {
    /**
     * kind is only recorded; the thread behaves the same for any kind.
     */
    public final int kind;

    public NamedThread(int kind, String name) {
        super(name);
        this.kind = kind;
    }
}
