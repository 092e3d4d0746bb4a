/*
 * String concatenation helpers, plus applyState, which sets a fragment view's final state.
 */
package android.support.v4.media.session;

import android.view.View;
import android.view.ViewGroup;

public final class MiscUtil {

    /**
     * The prefix comes first: concat(5, "id=") gives "id=5".
     */
    public static String concat(Object value, String prefix) {
        return prefix + value;
    }

    public static String concat(Class value, String prefix) {
        return prefix + value;
    }

    /** Puts a fragment's view in a final state: 0 removed, 1 visible, 2 gone, 3 invisible. */
    public static void applyState(View view, int state) {
        // Removal needs the parent; a view with no parent is left as it is.
        if (state == 0) {
            ViewGroup parent = (ViewGroup) view.getParent();
            if (parent != null) parent.removeView(view);
        } else {
            // Any other state falls through to INVISIBLE, so 5 also hides the view.
            view.setVisibility(state == 1 ? View.VISIBLE : state == 2 ? View.GONE : View.INVISIBLE);
        }
    }
}
