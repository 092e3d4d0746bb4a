package tasks;

import callback.LoadCallback;

/** Ends a config load: kind 3 there was no config URL (an empty error), kind 4 success. */
public final class CallbackTask implements Runnable {

    public final LoadCallback callback;
    public final int kind;

    public CallbackTask(LoadCallback callback, int kind) {
        this.callback = callback;
        this.kind = kind;
    }

    @Override
    public void run() {
        // Every kind other than 3 counts as success, not only 4.
        if (kind == 3) callback.error("");
        else callback.success();
    }
}
