package app.loaders;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;

/** Opens a file as data and closes that data. */
public interface StreamOpener {
    Class getDataClass();

    /**
     * Takes the data that openStream returned; getDataClass names that data's type.
     */
    void close2(Object data) throws IOException;

    Object openStream(File file) throws FileNotFoundException;
}
