/*
 * An EditText whose input connection is wrapped so that commitContent calls from the input method
 * are rerouted. Each InputContentInfo is wrapped as a ContentInfo and handed, with the flags and
 * options, to a ProfileInstallerTask built for this view.
 */
package editing;

import android.content.Context;
import android.os.Bundle;
import android.util.AttributeSet;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputConnection;
import android.view.inputmethod.InputConnectionWrapper;
import android.view.inputmethod.InputContentInfo;
import android.widget.EditText;

import dispatch.ProfileInstallerTask;
import inputinfo.ContentInfoSource;

/** A text box that takes images and other rich content from the input method. */
public class InputView extends EditText {

    public InputView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public InputConnection onCreateInputConnection(EditorInfo outAttrs) {
        // The false argument makes the wrapper immutable, so its target cannot be replaced later.
        return new InputConnectionWrapper(super.onCreateInputConnection(outAttrs), false) {
            @Override
            public boolean commitContent(InputContentInfo info, int flags, Bundle opts) {
                // A new task is built for every commit, and its return value becomes
                // commitContent's result.
                return new ProfileInstallerTask(InputView.this, 0).onCommitContent(new input.ContentInfo(new ContentInfoSource(info)), flags, opts);
            }
        };
    }
}
