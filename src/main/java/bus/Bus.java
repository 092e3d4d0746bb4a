package bus;

import org.greenrobot.eventbus.EventBus;

/** The app's event bus. */
public final class Bus {

    /**
     * Hands out EventBus's process-wide default instance, shared by every caller.
     */
    public static EventBus getDefault() {
        return EventBus.getDefault();
    }
}
