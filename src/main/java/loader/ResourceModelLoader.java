package loader;

import android.content.res.Resources;
import android.net.Uri;

import com.bumptech.glide.load.model.ModelLoader;
import com.bumptech.glide.load.model.ResourceLoader;

/** Glide's loader of resource ids, through the resource's Uri. */
public final class ResourceModelLoader extends ResourceLoader<Uri> implements DataLoader {
    /**
     * Ids are resolved through resources into a Uri that uriLoader then loads; ids not found give
     * no load.
     */
    public ResourceModelLoader(Resources resources, ModelLoader<Uri, Uri> uriLoader) {
        super(resources, uriLoader);
    }
}
