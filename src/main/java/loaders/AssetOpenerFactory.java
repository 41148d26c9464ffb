package loaders;

import android.content.res.AssetManager;

import com.bumptech.glide.load.data.DataFetcher;
import com.bumptech.glide.load.model.AssetUriLoader;

/** Opens one asset as a fetcher; it serves Glide's asset loader as its fetcher factory. */
public interface AssetOpenerFactory extends AssetUriLoader.AssetFetcherFactory<Object> {
    DataFetcher openAsset(AssetManager assets, String path);

    /**
     * Glide calls buildFetcher, which forwards to openAsset; the raw fetcher is returned as
     * DataFetcher<Object>.
     */
    @Override
    default DataFetcher<Object> buildFetcher(AssetManager assets, String path) {
        return openAsset(assets, path);
    }
}
