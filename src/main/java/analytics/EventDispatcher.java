package analytics;

import android.os.Handler;
import android.os.SystemClock;

import com.google.android.material.timepicker.DispatchRunnable;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.BiConsumer;

import actions.Action;

/** Hands the player's analytics events, by event code, to its listeners. */
public class EventDispatcher {

    public final Listeners listeners = new Listeners();

    public EventInfo createEventInfo() {
        return new EventInfo(SystemClock.elapsedRealtime());
    }

    public void send(EventInfo info, int code, Action action) {
        // The copy-on-write list lets a listener add or remove listeners during a send without
        // error.
        for (BiConsumer<Integer, Action> listener : listeners.all) listener.accept(code, action);
    }

    /** On the playback thread: sends the player's release, then lets the listeners go. */
    public void release(Handler playback) {
        // Posted, not run here, so it reaches listeners after the events already queued on that
        // thread.
        playback.post(new DispatchRunnable(this, 12));
    }

    public static final class Listeners {

        /**
         * Copy-on-write, so sends on one thread and adds or clears on another never clash.
         */
        public final List<BiConsumer<Integer, Action>> all = new CopyOnWriteArrayList<>();

        public void release() {
            all.clear();
        }
    }
}
