package app.shape;

import android.graphics.RectF;

/** A corner size that does not depend on the shape's bounds. */
public final class FixedCornerSize implements CornerSize {
    public final float size;

    public FixedCornerSize(float size) {
        this.size = size;
    }

    /**
     * Ignores bounds, so the same size applies at any shape dimensions.
     */
    @Override
    public float getCornerSize(RectF bounds) {
        return size;
    }
}
