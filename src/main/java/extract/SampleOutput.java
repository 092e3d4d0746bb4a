package extract;

/** Takes the caption bytes of a sample. */
public interface SampleOutput {

    void sampleData(long timeUs, byte[] data);
}
