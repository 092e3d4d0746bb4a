package seek;

import android.os.Bundle;

/** Takes rich content that an input method commits. */
public interface SeekCallback {

    /**
     * Returns whether the content was taken; flags and opts come with it from the input method.
     */
    boolean onCommitContent(input.ContentInfo info, int flags, Bundle opts);
}
