package loader;

import android.net.Uri;

import com.bumptech.glide.load.model.ModelLoader;
import com.bumptech.glide.load.model.UnitModelLoader;

/** Glide's loader that gives its model back as the data. */
public final class UnitLoader {
    /**
     * Shared Glide singleton; the Uri model is handed on unchanged as the data.
     */
    public static final ModelLoader<Uri, Uri> INSTANCE = UnitModelLoader.getInstance();
}
