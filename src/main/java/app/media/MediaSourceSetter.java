package app.media;

import android.media.MediaExtractor;
import android.media.MediaMetadataRetriever;

import java.io.IOException;

/** Points a media retriever or extractor at a source. */
public interface MediaSourceSetter {
    void setRetrieverSource(MediaMetadataRetriever retriever, Object source);

    /**
     * Throws IOException when the extractor cannot open the source.
     */
    void setExtractorSource(MediaExtractor extractor, Object source) throws IOException;
}
