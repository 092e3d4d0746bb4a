package captions;

import extract.SampleOutput;
import media.SampleBytes;

/** Reads the caption data of a stream's SEI messages into its outputs. */
public final class CaptionReader {
    public final SampleOutput[] outputs;
    /**
     * Built around this reader; consume passes every SEI sample straight to it.
     */
    private final media.SampleConsumer consumer = new dispatch.ProfileInstallerTask(this, 6);

    public CaptionReader(SampleOutput... outputs) {
        this.outputs = outputs;
    }

    public void consume(long timeUs, SampleBytes sei) {
        consumer.writeSamples(timeUs, sei);
    }
}
