package callback;

import app.core.InfoStyleSource;

/** Font style of a font family's files (kind 3). */
public final class FamilyStyleSource extends InfoStyleSource {
    /**
     * kind is forwarded as given; nothing here enforces the value 3.
     */
    public FamilyStyleSource(int kind, Object owner) {
        super(kind, owner);
    }
}
