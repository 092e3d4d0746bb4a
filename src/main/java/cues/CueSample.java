package cues;

/** Encoded cues at a time. */
public final class CueSample {
    public final long timeUs;
    /**
     * The array is stored as passed, not copied; timeUs is in microseconds.
     */
    public final byte[] data;

    public CueSample(long timeUs, byte[] data) {
        this.timeUs = timeUs;
        this.data = data;
    }
}
