package textdecode;

import cues.CueBuffer;
import decode.BufferOwner;

/** A text decoder's output of cues. */
public final class SubtitleOutput extends CueBuffer {

    /**
     * owner is passed straight to CueBuffer.
     */
    public SubtitleOutput(BufferOwner owner) {
        super(owner);
    }
}
