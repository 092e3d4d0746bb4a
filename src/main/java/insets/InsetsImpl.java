/*
 * Keeps a framework WindowInsets and reports whether it has been consumed.
 */
package insets;

import android.view.WindowInsets;

/** The framework insets behind a WindowInsetsState. */
public class InsetsImpl {

    public final WindowInsets insets;

    public InsetsImpl(WindowInsets insets) {
        this.insets = insets;
    }

    public boolean isConsumed() {
        return insets.isConsumed();
    }
}
