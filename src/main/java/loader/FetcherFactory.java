package loader;

import android.content.res.AssetManager;

import com.bumptech.glide.load.data.DataFetcher;
import com.bumptech.glide.load.model.AssetUriLoader;

/** Makes the fetcher of one asset; it serves Glide's asset loader as its fetcher factory. */
public interface FetcherFactory extends AssetUriLoader.AssetFetcherFactory<Object> {
    DataFetcher createLoader(AssetManager assets, String path);

    /**
     * Glide calls buildFetcher; it forwards to createLoader, whose raw DataFetcher is returned as
     * DataFetcher<Object>.
     */
    @Override
    default DataFetcher<Object> buildFetcher(AssetManager assets, String path) {
        return createLoader(assets, path);
    }
}
