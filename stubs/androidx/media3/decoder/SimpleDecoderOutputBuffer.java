// Stand-in for media3's SimpleDecoderOutputBuffer: an output buffer holding bytes.
package androidx.media3.decoder;

import java.nio.ByteBuffer;

import decode.BufferOwner;
import decode.OutputBuffer;

public class SimpleDecoderOutputBuffer extends OutputBuffer {
    public ByteBuffer data;

    public SimpleDecoderOutputBuffer(BufferOwner owner) {
        super(owner);
    }

    public void clear() {
        if (data != null) data.clear();
    }
}
