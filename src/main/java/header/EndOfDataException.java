package header;

import java.io.IOException;

/** Thrown when an image header reader runs out of bytes. */
public final class EndOfDataException extends IOException {
}
