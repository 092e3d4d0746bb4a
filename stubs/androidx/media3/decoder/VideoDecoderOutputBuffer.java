// Stand-in for media3's VideoDecoderOutputBuffer: an output buffer of a video frame.
package androidx.media3.decoder;

import decode.BufferOwner;
import decode.OutputBuffer;

public class VideoDecoderOutputBuffer extends OutputBuffer {

    public VideoDecoderOutputBuffer(BufferOwner owner) {
        super(owner);
    }
}
