package app.player;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.BiConsumer;

/** The player's listeners; each event goes to all of them with its code. */
public final class PlayerListeners {
    /**
     * Copy-on-write: listeners added or removed during sendEvent don't change that round.
     */
    public final List<BiConsumer<Integer, Object>> all = new CopyOnWriteArrayList<>();

    public void sendEvent(int code, Object event) {
        // Listeners are called in the order they were added.
        for (BiConsumer<Integer, Object> listener : all) listener.accept(code, event);
    }
}
