package webmessage;

/** A web message: a string (type 0) or an array buffer (type 1), with its ports. */
public final class MessageData {
    public final int type;
    public final Object payload;
    public final Object[] ports;

    /**
     * The overload fixes type: String gives 0 and byte[] gives 1. A bare null is ambiguous and
     * will not compile.
     */
    public MessageData(String data, Object[] ports) {
        this(0, data, ports);
    }

    public MessageData(byte[] data, Object[] ports) {
        this(1, data, ports);
    }

    private MessageData(int type, Object payload, Object[] ports) {
        this.type = type;
        this.payload = payload;
        this.ports = ports;
    }
}
