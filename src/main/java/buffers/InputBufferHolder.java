/*
 * Holds one mutable ByteBuffer reference, which is null until a caller assigns it.
 */
package buffers;

import java.nio.ByteBuffer;

public class InputBufferHolder {

    public ByteBuffer data;
}
