/*
 * Pairs a byte array with a mutable int limit set by the caller.
 */
package buffers;

public class DataBuffer {

    public final byte[] data;
    public int limit;

    public DataBuffer(byte[] data, int limit) {
        this.data = data;
        this.limit = limit;
    }
}
