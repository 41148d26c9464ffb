package loader;

import android.content.res.AssetManager;

import com.bumptech.glide.load.model.AssetUriLoader;

/** Glide's loader of file:///android_asset/ Uris, with the fetchers the factory makes. */
public final class AssetLoader extends AssetUriLoader<Object> implements DataLoader {
    /**
     * Glide opens each asset Uri through the fetcher this factory builds for its path.
     */
    public AssetLoader(AssetManager assets, FetcherFactory factory) {
        super(assets, factory);
    }
}
