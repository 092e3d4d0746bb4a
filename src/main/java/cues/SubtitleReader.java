package cues;

import java.util.ArrayList;
import java.util.List;

/** Extracts a subtitle file: every parsed cue is kept as a sample; those not before a pending seek are written out. */
public final class SubtitleReader {
    public final List<CueSample> samples = new ArrayList<>();
    public final List<CueSample> output = new ArrayList<>();
    /**
     * Starts at Long.MIN_VALUE + 1, which is below any real time, so no sample lies before it.
     */
    public long seekTimeUs = -9223372036854775807L;

    /** Hands the parser's cues on, in order. */
    public void read(Iterable<TimedCues> parsed) {
        // Each parsed TimedCues goes through this consumer, in the order the parser yields them.
        events.EventCallback consumer = new dispatch.ProfileInstallerTask(this, 11);
        for (TimedCues cues : parsed) consumer.accept(cues);
    }

    public void writeToOutput(CueSample sample) {
        output.add(sample);
    }
}
