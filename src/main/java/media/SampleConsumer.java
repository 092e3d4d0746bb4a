package media;

/** Takes sample data at a presentation time. */
public interface SampleConsumer {

    /**
     * Gets a reference to data, so any position change is visible to the caller.
     */
    void writeSamples(long timeUs, SampleBytes data);
}
