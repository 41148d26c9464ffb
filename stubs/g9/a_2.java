// Stands in for Glide's image-type reader over a file descriptor (obfuscated g9.a_2, private in the served Glide):
// each parser reads the header from the start of the file.
package g9;

import com.bumptech.glide.load.ImageHeaderParser;
import com.bumptech.glide.load.data.ParcelFileDescriptorRewinder;
import com.bumptech.glide.load.engine.bitmap_recycle.ArrayPool;
import com.bumptech.glide.load.resource.bitmap.RecyclableBufferedInputStream;

import java.io.FileInputStream;
import java.io.IOException;

public final class a_2 {
    private final ParcelFileDescriptorRewinder rewinder;
    private final ArrayPool arrayPool;

    public a_2(ParcelFileDescriptorRewinder rewinder, int kind, ArrayPool arrayPool) {
        this.rewinder = rewinder;
        this.arrayPool = arrayPool;
    }

    public ImageHeaderParser.ImageType C(ImageHeaderParser parser) throws IOException {
        FileInputStream file = new FileInputStream(rewinder.rewindAndGet().getFileDescriptor());
        try {
            return parser.getType(new RecyclableBufferedInputStream(file, arrayPool));
        } finally {
            rewinder.rewindAndGet();
        }
    }
}
