/*
 * Wraps framework WindowInsets in an InsetsImpl, and reads the top inset from the system-window
 * value.
 */
package insets;

import android.view.WindowInsets;

/** A window's insets, equal when their framework insets are. */
public class WindowInsetsState {

    public final InsetsImpl impl;

    public WindowInsetsState(WindowInsets insets) {
        impl = new InsetsImpl(insets);
    }

    public int getTopInset() {
        return impl.insets.getSystemWindowInsetTop();
    }

    @Override
    public boolean equals(Object o) {
        // Equality and hash both come from the framework WindowInsets, so two states over equal
        // insets match.
        return o instanceof WindowInsetsState && impl.insets.equals(((WindowInsetsState) o).impl.insets);
    }

    @Override
    public int hashCode() {
        return impl.insets.hashCode();
    }
}
