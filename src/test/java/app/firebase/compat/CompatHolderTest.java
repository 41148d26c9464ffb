/*
 * Tests CompatHolder's font choice for a style number. findBestFont picks the closest ProvidedFont
 * and findBestMatch the closest FontFileEntry; in the cases here, style 2 asks for italic and
 * style 3 for a heavy italic.
 */
package app.firebase.compat;

import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import callback.FamilyStyleSource;

import java.util.concurrent.ConcurrentHashMap;

import org.junit.Test;

import provider.ProvidedFont;
import res.FontFileEntry;

public class CompatHolderTest {
    @Test
    public void findBestMatchWeighsWeightOverItalicAndKeepsTheEarlierOnATie() {
        CompatHolder holder = new CompatHolder(2, new ConcurrentHashMap<>());
        ProvidedFont regular = new ProvidedFont(null, 400, false);
        ProvidedFont italic = new ProvidedFont(null, 400, true);
        ProvidedFont semiBoldItalic = new ProvidedFont(null, 600, true);
        ProvidedFont bold = new ProvidedFont(null, 700, false);
        ProvidedFont[] fonts = {regular, italic, semiBoldItalic, bold};

        assertSame(regular, holder.findBestFont(0, fonts));
        assertSame(italic, holder.findBestFont(2, fonts));
        // For style 3, bold at 700 upright beats 600 italic, so a weight gap counts for more than
        // an italic mismatch.
        assertSame(bold, holder.findBestFont(3, new ProvidedFont[]{semiBoldItalic, bold}));
        // Two equal regular fonts tie, and the first one in the array is returned.
        assertSame(regular, holder.findBestFont(0, new ProvidedFont[]{regular, new ProvidedFont(null, 400, false)}));
        // An empty array gives null.
        assertNull(holder.findBestFont(0, new ProvidedFont[0]));

        FontFileEntry light = new FontFileEntry("light.ttf", 1, 300, false);
        FontFileEntry boldFile = new FontFileEntry("bold.ttf", 2, 700, true);
        // Given a 300 upright file and a 700 italic file, style 3 picks the 700 italic one.
        assertSame(boldFile, CompatHolder.findBestMatch(new FontFileEntry[]{light, boldFile}, 3,
                new FamilyStyleSource(3, holder)));
    }
}
