package app.player;

import app.video.VideoEventListener;

/** The player's listener for its renderers' events. */
public final class ComponentListener implements VideoEventListener {
    public final PlayerImpl player;

    public ComponentListener(PlayerImpl player) {
        // Holds the player whose renderers' events this hears.
        this.player = player;
    }
}
