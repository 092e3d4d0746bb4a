package androidx.emoji2.text;

import android.content.Context;

import java.util.concurrent.LinkedBlockingDeque;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import app.runner.TaskRunnable;

/** Loads the emoji font in the background, on a thread of its own. */
public final class oOo0oO0o0O0O0Oo0_2 {
    public final Context OoOoO0O0o0oOoO0O;

    public oOo0oO0o0O0O0Oo0_2(Context context) {
        OoOoO0O0o0oOoO0O = context.getApplicationContext();
    }

    public void load(com.bumptech.glide.oOoOoOo0O0O0oO0o_2 callback) {
        ThreadPoolExecutor executor = new ThreadPoolExecutor(0, 1, 15, TimeUnit.SECONDS, new LinkedBlockingDeque<>());
        executor.execute(new TaskRunnable(this, callback, executor, 3));
    }
}
