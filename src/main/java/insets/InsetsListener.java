/*
 * Given a view and its insets, returns the insets to pass on.
 */
package insets;

import android.view.View;

public interface InsetsListener {

    WindowInsetsState onApplyWindowInsets(View view, WindowInsetsState insets);
}
