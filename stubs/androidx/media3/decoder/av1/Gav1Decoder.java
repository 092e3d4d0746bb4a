// Stand-in for media3's AV1 (gav1) decoder (no decoding): its pool of output buffers.
package androidx.media3.decoder.av1;

import androidx.media3.decoder.VideoDecoderOutputBuffer;

import java.util.ArrayDeque;

public class Gav1Decoder {
    public final ArrayDeque<VideoDecoderOutputBuffer> availableOutputBuffers = new ArrayDeque<>();

    public VideoDecoderOutputBuffer createOutputBuffer() {
        return new VideoDecoderOutputBuffer(new dispatch.ProfileInstallerTask(this, 0));
    }

    /** Releases the output buffer back to the pool. */
    public void releaseOutputBuffer(VideoDecoderOutputBuffer buffer) {
        availableOutputBuffers.add(buffer);
    }
}
