/*
 * Walks two tables in step, both read from offset 12 where each stores a count. Each advance reads
 * the next entry from the secondary reader, as a 32-bit or 64-bit unsigned value depending on
 * wide. When the index reaches the start of the next run listed in the primary reader, it loads
 * that run's length and the following run's start. Callers must call advance before reading
 * currentValue or runLength.
 */
package app.media.net;

import util.ByteReader;

import media.MediaParseException;

public final class ChunkReader {

    public final ByteReader primary;
    public final ByteReader secondary;
    public final boolean wide;
    public final int totalCount;

    public int index;
    public int remainingRuns;
    /**
     * Starts at 0, so the first advance loads the first run. It becomes -1 after the last run,
     * which no index matches.
     */
    public int target;
    public long currentValue;
    public int runLength;

    public ChunkReader(ByteReader primary, ByteReader secondary, boolean wide) throws MediaParseException {
        this.primary = primary;
        this.secondary = secondary;
        this.wide = wide;
        secondary.setPosition(12);
        this.totalCount = secondary.readUnsignedIntToInt();
        primary.setPosition(12);
        this.remainingRuns = primary.readUnsignedIntToInt();

        // The first run must begin at 1; that 1-based start corresponds to index 0 and the initial
        // target of 0.
        extractor.ParseChecks.checkInput("first_chunk must be 1", primary.readInt() == 1);
        this.index = -1;
    }

    public final boolean advance() {
        if (++index == totalCount) {
            return false;
        }
        currentValue = wide ? secondary.readUnsignedLongToLong() : secondary.readUnsignedInt();
        if (index == target) {
            ByteReader primary = this.primary;
            runLength = primary.readUnsignedIntToInt();
            primary.skipBytes(4);
            remainingRuns--;
            // Next run starts are 1-based. A stored start of 5 makes target 4, so the run switches
            // on the fifth advance.
            target = remainingRuns > 0 ? (primary.readUnsignedIntToInt() - 1) : -1;
        }
        return true;
    }

}
