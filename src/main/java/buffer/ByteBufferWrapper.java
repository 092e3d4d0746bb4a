/*
 * Glide DataRewinder over a ByteBuffer: each rewindAndGet moves the position back to zero and
 * returns the same buffer, so it can be read again.
 */
package buffer;

import com.bumptech.glide.load.data.DataRewinder;

import java.nio.ByteBuffer;

/**
 * Rewinds a ByteBuffer to its start.
 */
public final class ByteBufferWrapper implements DataRewinder {
    public final ByteBuffer buffer;

    public ByteBufferWrapper(ByteBuffer buffer) {
        this.buffer = buffer;
    }

    @Override
    public Object rewindAndGet() {
        buffer.position(0);
        return buffer;
    }
}
