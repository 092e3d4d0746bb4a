/*
 * Argument and null checks that throw on failure, plus a background executor that is created
 * lazily and shared.
 */
package util;

import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class CommonUtils {

    /**
     * Created on first use and reused afterwards; the synchronized accessor guards its creation.
     */
    private static ExecutorService background;

    public static void checkArgument(boolean expression) {
        if (!expression) {
            throw new IllegalArgumentException();
        }
    }

    public static Object checkNotNull(Object reference, String message) {
        if (reference == null) {
            throw new NullPointerException(message);
        }
        return reference;
    }

    /** One shared single-thread executor for background work. */
    public static synchronized Executor backgroundExecutor() {
        if (background == null) {
            // One thread runs the submitted tasks one at a time, in the order they were submitted.
            background = Executors.newSingleThreadExecutor(runnable -> {
                Thread thread = new Thread(runnable, "BackgroundExecutor");
                // A daemon thread, so pending background work does not keep the process from
                // exiting.
                thread.setDaemon(true);
                return thread;
            });
        }
        return background;
    }
}
