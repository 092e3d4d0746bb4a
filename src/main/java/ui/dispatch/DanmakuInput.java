package ui.dispatch;

/** The digits of a channel number typed on the screen held in callback. */
public class DanmakuInput {

    public final Object callback;
    /**
     * Grows by one digit per key press.
     */
    public final StringBuilder digits = new StringBuilder();

    public DanmakuInput(Object callback) {
        this.callback = callback;
    }
}
