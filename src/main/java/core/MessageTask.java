/*
 * A Runnable that, when run, reports the config object's "msg" string to the callback as an error.
 */
package core;

import com.google.gson.JsonObject;

import callback.LoadCallback;

/** Hands a config's "msg" to the callback. */
public final class MessageTask implements Runnable {

    public final LoadCallback callback;
    public final JsonObject object;
    public final int kind;

    public MessageTask(LoadCallback callback, JsonObject object, int kind) {
        this.callback = callback;
        this.object = object;
        this.kind = kind;
    }

    @Override
    public void run() {
        // The object must hold "msg" as a string; it is read without a check.
        callback.error(object.get("msg").getAsString());
    }
}
