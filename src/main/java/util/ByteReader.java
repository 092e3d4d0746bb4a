/*
 * Keeps one read position over the wrapped array, and each read moves it forward.
 */
package util;

import java.nio.ByteBuffer;

// Reads big-endian values from a byte array.
public final class ByteReader {

    public final ByteBuffer buffer;

    public ByteReader(byte[] data) {
        buffer = ByteBuffer.wrap(data);
    }

    /**
     * A position beyond the array's length throws IllegalArgumentException.
     */
    public void setPosition(int position) {
        buffer.position(position);
    }

    public void skipBytes(int count) {
        buffer.position(buffer.position() + count);
    }

    public int readInt() {
        return buffer.getInt();
    }

    public long readUnsignedInt() {
        // The mask widens the value to long, so the bytes FF FF FF FF read as 4294967295, not -1.
        return buffer.getInt() & 0xFFFFFFFFL;
    }

    public int readUnsignedIntToInt() {
        return (int) readUnsignedInt();
    }

    public long readUnsignedLongToLong() {
        return buffer.getLong();
    }
}
