/*
 * Holds the parts for building load jobs: the same seven values, in the same order, as LoadJob's
 * constructor arguments. The fields are mutable and stay null until assigned.
 */
package jobs;

import androidx.core.util.Pools;

import com.bumptech.glide.load.engine.executor.GlideExecutor;

import engine.JobListener;
import engine.ReleaseListener;

/** What each new load job is built from. */
public final class JobFactory {
    public GlideExecutor diskCacheExecutor;
    public GlideExecutor sourceExecutor;
    public GlideExecutor unlimitedExecutor;
    public GlideExecutor animationExecutor;
    public JobListener jobListener;
    public ReleaseListener resourceListener;
    public Pools.Pool pool;
}
