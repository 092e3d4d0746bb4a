/*
 * An OutputBuffer whose decoded cues sit in a list that clear empties.
 */
package cues;

import java.util.ArrayList;
import java.util.List;

import decode.BufferOwner;
import decode.OutputBuffer;

/** An output buffer of decoded cues. */
public class CueBuffer extends OutputBuffer {
    public final List<Object> cues = new ArrayList<>();

    public CueBuffer(BufferOwner owner) {
        super(owner);
    }

    public void clear() {
        cues.clear();
    }
}
