package messaging;

import android.os.Handler;
import android.os.Message;

/** A handler's callback for an owner; it leaves messages to the handler. */
public class HandlerCallback implements Handler.Callback {
    public final Object owner;
    public final int kind;

    public HandlerCallback(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    /**
     * Returning false lets the Handler run its own handleMessage for every message.
     */
    @Override
    public boolean handleMessage(Message msg) {
        return false;
    }
}
