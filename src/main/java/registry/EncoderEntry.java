package registry;

import load.Encoder;

/** An encoder and the data class it writes. */
public final class EncoderEntry {
    /**
     * Nothing here checks that encoder writes instances of dataClass.
     */
    public final Class<?> dataClass;
    public final Encoder<?> encoder;

    public EncoderEntry(Class<?> dataClass, Encoder<?> encoder) {
        this.dataClass = dataClass;
        this.encoder = encoder;
    }
}
