package state;

import player.PlaybackInfo;

/** Holds the player's current state. */
public class StateHolder {

    /**
     * Replaced as a whole to change state; playbackInfo is null until set.
     */
    public State current = new State();

    public static class State {
        public PlaybackInfo playbackInfo;
    }
}
