package androidx.emoji2.text;

import java.util.concurrent.ThreadPoolExecutor;

/** Hands the load's outcome on, then shuts the loader's executor down. */
public final class OoOo0oO0o0o0oOo0 extends com.bumptech.glide.oOoOoOo0O0O0oO0o_2 {
    private final com.bumptech.glide.oOoOoOo0O0O0oO0o_2 callback;
    private final ThreadPoolExecutor executor;

    public OoOo0oO0o0o0oOo0(com.bumptech.glide.oOoOoOo0O0O0oO0o_2 callback, ThreadPoolExecutor executor) {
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
    public void OoOo0OoOo0oO0O0O(Throwable t) {
        try {
            callback.OoOo0OoOo0oO0O0O(t);
        } finally {
            executor.shutdown();
        }
    }
}
