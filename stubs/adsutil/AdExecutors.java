// Stand-in for Google Mobile Ads' executors (ad SDK, not rebuilt): one background thread.
package adsutil;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

public final class AdExecutors {
    public static final Executor background = Executors.newSingleThreadExecutor();
}
