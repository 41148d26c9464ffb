package drawables;

import android.content.res.Resources;

import engine.ResourceHandle;

/** A bitmap resource shown as a drawable of the given resources. */
public final class ResourceWrapper implements ResourceHandle {
    public final Resources resources;
    public final ResourceHandle bitmap;

    /**
     * Both references are kept as given; the bitmap is not copied.
     */
    public ResourceWrapper(Resources resources, ResourceHandle bitmap) {
        this.resources = resources;
        this.bitmap = bitmap;
    }
}
