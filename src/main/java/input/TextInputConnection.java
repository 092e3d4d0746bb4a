package input;

import android.view.inputmethod.InputConnection;
import android.view.inputmethod.InputConnectionWrapper;

/** An input connection over an editor's own; its batch edits go to the target. */
public class TextInputConnection extends InputConnectionWrapper {

    public TextInputConnection(InputConnection target) {
        // true makes the target mutable, so setTarget may swap it later.
        super(target, true);
    }
}
