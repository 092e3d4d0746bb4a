package glideutil;

import java.util.concurrent.Executor;

/** Glide's executors: the direct one runs the task on the calling thread. */
public final class GlideExecutors {
    /**
     * No thread hop: the task finishes before execute returns.
     */
    public static final Executor DIRECT_EXECUTOR = Runnable::run;
}
