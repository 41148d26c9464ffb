package header;

/** Reads an image header (Glide's header parser reader role). */
public interface ByteReader {
    /**
     * End of data is signalled by EndOfDataException, not by a return value.
     */
    short readUnsignedByte() throws EndOfDataException;

    int readRawVarint32() throws EndOfDataException;

    int readBytes(int len, byte[] bytes);

    long skipBytes(long n);
}
