package textdecode;

import java.util.ArrayDeque;

/** Decodes subtitles into outputs taken from its pool; a released output goes back to the pool. */
public final class TextDecoder {
    public final ArrayDeque<Object> availableOutputs = new ArrayDeque<>();

    /**
     * The pool is filled up front; with outputs 0 or less it starts empty.
     */
    public TextDecoder(int outputs) {
        for (int i = 0; i < outputs; i++) availableOutputs.add(new SubtitleOutput(new dispatch.ProfileInstallerTask(this, 2)));
    }
}
