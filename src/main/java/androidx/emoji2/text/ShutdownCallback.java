/*
 * Wraps another MetadataRepoLoaderCallback together with the ThreadPoolExecutor a load ran on,
 * forwarding each outcome unchanged.
 */
package androidx.emoji2.text;

import java.util.concurrent.ThreadPoolExecutor;

/** Hands the load's outcome on, then shuts the loader's executor down. */
public final class ShutdownCallback extends com.bumptech.glide.MetadataRepoLoaderCallback {
    private final com.bumptech.glide.MetadataRepoLoaderCallback callback;
    private final ThreadPoolExecutor executor;

    public ShutdownCallback(com.bumptech.glide.MetadataRepoLoaderCallback callback, ThreadPoolExecutor executor) {
        this.callback = callback;
        this.executor = executor;
    }

    @Override
    public void onLoaded(Object repo) {
        try {
            callback.onLoaded(repo);
        } finally {
            executor.shutdown();
        }
    }

    @Override
    public void onFailed(Throwable t) {
        // Same order for failures: report first, then shut down.
        try {
            callback.onFailed(t);
        } finally {
            executor.shutdown();
        }
    }
}
