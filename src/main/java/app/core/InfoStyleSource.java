package app.core;

import graphics.FontStyleSource;
import provider.ProvidedFont;
import res.FontFileEntry;

/** Font style of a provided font (kind 2) or of a font file of a family (kind 3). */
public class InfoStyleSource implements FontStyleSource {
    public final int kind;
    public final Object owner;

    public InfoStyleSource(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public int getWeight(Object font) {
        // Any kind other than 3 is read as a ProvidedFont, so a font of the other class throws
        // ClassCastException.
        return kind == 3 ? ((FontFileEntry) font).weight : ((ProvidedFont) font).weight;
    }

    @Override
    public boolean isItalic(Object font) {
        return kind == 3 ? ((FontFileEntry) font).italic : ((ProvidedFont) font).italic;
    }
}
