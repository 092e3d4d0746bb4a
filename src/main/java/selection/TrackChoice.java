package selection;

/** The tracks a player chooses from, each excluded until a time in elapsed-realtime ms. */
public class TrackChoice {

    private final long[] excludedUntil;

    public TrackChoice(long... excludedUntil) {
        // Keeps the array itself; an index of length or more throws.
        this.excludedUntil = excludedUntil;
    }

    public int length() {
        return excludedUntil.length;
    }

    /** True while the track is excluded. */
    public boolean isReady(int index, long nowMs) {
        return excludedUntil[index] > nowMs;
    }
}
