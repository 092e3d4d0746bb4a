package media;

/** Bytes read from a position up to a limit. */
public final class SampleBytes {
    public final byte[] data;
    public int position;
    public final int limit;

    public SampleBytes(byte[] data) {
        this.data = data;
        this.limit = data.length;
    }

    public int bytesLeft() {
        return limit - position;
    }

    /**
     * Callers check bytesLeft() first; reading past the array's end throws.
     */
    public int readUnsignedByte() {
        return data[position++] & 0xFF;
    }
}
