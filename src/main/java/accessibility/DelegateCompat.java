/*
 * Holds the platform delegate that DelegateAdapter forwards to; the no-arg constructor uses a
 * fresh default View.AccessibilityDelegate.
 */
package accessibility;

import android.view.View;

public class DelegateCompat {

    public final View.AccessibilityDelegate original;

    public DelegateCompat() {
        this(new View.AccessibilityDelegate());
    }

    public DelegateCompat(View.AccessibilityDelegate original) {
        this.original = original;
    }
}
