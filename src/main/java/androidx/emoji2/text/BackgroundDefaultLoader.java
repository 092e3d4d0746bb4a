/*
 * Starts emoji font loading on a fresh single-thread pool, handing the pool, this loader and the
 * callback to a TaskRunnable.
 */
package androidx.emoji2.text;

import android.content.Context;

import java.util.concurrent.LinkedBlockingDeque;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import app.runner.TaskRunnable;

/** Loads the emoji font in the background, on a thread of its own. */
public final class BackgroundDefaultLoader {
    public final Context appContext;

    public BackgroundDefaultLoader(Context context) {
        appContext = context.getApplicationContext();
    }

    public void load(com.bumptech.glide.MetadataRepoLoaderCallback callback) {
        // Core size 0 with a 15-second keep-alive lets the lone thread exit once idle.
        ThreadPoolExecutor executor = new ThreadPoolExecutor(0, 1, 15, TimeUnit.SECONDS, new LinkedBlockingDeque<>());
        executor.execute(new TaskRunnable(this, callback, executor, 3));
    }
}
