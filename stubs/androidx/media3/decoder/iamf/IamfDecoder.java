// Stand-in for media3's IAMF decoder (no decoding): its pool of output buffers.
package androidx.media3.decoder.iamf;

import androidx.media3.decoder.SimpleDecoderOutputBuffer;

import java.util.ArrayDeque;

public class IamfDecoder {
    public final ArrayDeque<SimpleDecoderOutputBuffer> availableOutputBuffers = new ArrayDeque<>();

    public SimpleDecoderOutputBuffer createOutputBuffer() {
        return new SimpleDecoderOutputBuffer(new dispatch.ProfileInstallerTask(this, 1));
    }

    public void releaseOutputBuffer(SimpleDecoderOutputBuffer buffer) {
        availableOutputBuffers.add(buffer);
    }
}
