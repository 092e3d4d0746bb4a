/*
 * Wraps an Android Handler; post queues the runnable and returns false if it could not be queued.
 */
package media;

import android.os.Handler;

public class HandlerWrapper {

    public final Handler handler;

    public HandlerWrapper(Handler handler) {
        this.handler = handler;
    }

    public boolean post(Runnable runnable) {
        return handler.post(runnable);
    }
}
