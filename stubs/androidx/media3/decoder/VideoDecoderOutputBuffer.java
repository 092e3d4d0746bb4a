// Stand-in for media3's VideoDecoderOutputBuffer: an output buffer of a video frame.
package androidx.media3.decoder;

import java.nio.ByteBuffer;

import decode.BufferOwner;
import decode.OutputBuffer;

public class VideoDecoderOutputBuffer extends OutputBuffer {
    public ByteBuffer data;

    public VideoDecoderOutputBuffer(BufferOwner owner) {
        super(owner);
    }
}
