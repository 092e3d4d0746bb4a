package actions;

import analytics.EventInfo;

/** A player analytics event with the time it happened; kind 14 is the player's release. */
public class Action {

    public final EventInfo info;
    public final int kind;

    /**
     * Both fields are fixed at construction and never change afterwards.
     */
    public Action(EventInfo info, int kind) {
        this.info = info;
        this.kind = kind;
    }
}
