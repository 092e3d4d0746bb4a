// Stand-in for media3's SimpleDecoderOutputBuffer: an output buffer of decoded samples.
package androidx.media3.decoder;

import decode.BufferOwner;
import decode.OutputBuffer;

public class SimpleDecoderOutputBuffer extends OutputBuffer {

    public SimpleDecoderOutputBuffer(BufferOwner owner) {
        super(owner);
    }
}
