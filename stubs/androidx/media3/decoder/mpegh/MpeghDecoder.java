// Stand-in for media3's MPEG-H decoder (no decoding): its pool of output buffers.
package androidx.media3.decoder.mpegh;

import androidx.media3.decoder.SimpleDecoderOutputBuffer;

import java.util.ArrayDeque;

public class MpeghDecoder {
    public final ArrayDeque<SimpleDecoderOutputBuffer> availableOutputBuffers = new ArrayDeque<>();

    public SimpleDecoderOutputBuffer createOutputBuffer() {
        return new SimpleDecoderOutputBuffer(new dispatch.ProfileInstallerTask(this, 14));
    }

    /** Releases buffer back to decoder's pool. */
    public static void releaseOutputBuffer(MpeghDecoder decoder, SimpleDecoderOutputBuffer buffer) {
        decoder.availableOutputBuffers.add(buffer);
    }
}
