package buffer;

import com.bumptech.glide.load.data.OoOoOo0O0o0oO0o0_2;

import java.nio.ByteBuffer;

/**
 * Rewinds a ByteBuffer to its start.
 */
public final class ByteBufferWrapper implements OoOoOo0O0o0oO0o0_2 {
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
