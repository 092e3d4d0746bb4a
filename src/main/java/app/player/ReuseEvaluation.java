package app.player;

/** Whether a decoder could be reused for a new format. */
public final class ReuseEvaluation {
    public final boolean reused;

    public ReuseEvaluation(boolean reused) {
        // True when the decoder could be kept for the new format.
        this.reused = reused;
    }
}
