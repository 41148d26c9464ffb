package loaders;

import android.content.res.AssetManager;

import com.bumptech.glide.load.model.AssetUriLoader;

/** Glide's loader of file:///android_asset/ Uris, with the fetchers the factory opens. */
public final class AssetLoader extends AssetUriLoader<Object> implements Loader {
    /**
     * Each asset Uri is opened by the fetcher this factory builds for its path.
     */
    public AssetLoader(AssetManager assets, AssetOpenerFactory factory) {
        super(assets, factory);
    }
}
