/*
 * Holds what one image load job runs with. Every field is final and is set only by the
 * constructor, which takes its arguments in the same order as the fields.
 */
package engine;

import androidx.core.util.Pools;

import com.bumptech.glide.load.engine.executor.GlideExecutor;

/** One image load: the executors it runs on, its listeners and the pool it returns to. */
public final class LoadJob {
    /**
     * The four executors below are kept apart so disk cache, source, unlimited and animation work
     * can each run on its own pool.
     */
    public final GlideExecutor diskCacheExecutor;
    public final GlideExecutor sourceExecutor;
    public final GlideExecutor unlimitedExecutor;
    public final GlideExecutor animationExecutor;
    public final JobListener jobListener;
    public final ReleaseListener resourceListener;
    /**
     * The pool this job is handed back to when it is recycled.
     */
    public final Pools.Pool pool;

    public LoadJob(GlideExecutor diskCacheExecutor, GlideExecutor sourceExecutor, GlideExecutor unlimitedExecutor,
            GlideExecutor animationExecutor, JobListener jobListener, ReleaseListener resourceListener, Pools.Pool pool) {
        this.diskCacheExecutor = diskCacheExecutor;
        this.sourceExecutor = sourceExecutor;
        this.unlimitedExecutor = unlimitedExecutor;
        this.animationExecutor = animationExecutor;
        this.jobListener = jobListener;
        this.resourceListener = resourceListener;
        this.pool = pool;
    }
}
