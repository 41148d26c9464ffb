package provider;

import android.net.Uri;

/** A font a font provider offers: where to read it, its weight and whether it is italic. */
public final class ProvidedFont {
    /**
     * All three fields are final, so an entry never changes after construction.
     */
    public final Uri uri;
    public final int weight;
    public final boolean italic;

    public ProvidedFont(Uri uri, int weight, boolean italic) {
        this.uri = uri;
        this.weight = weight;
        this.italic = italic;
    }
}
