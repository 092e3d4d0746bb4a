/*
 * Sets the platform tooltip, which is available from API 26.
 */
package widget;

import android.view.View;

public final class TooltipApi26 {

    public static void setTooltipText(View view, CharSequence tooltipText) {
        view.setTooltipText(tooltipText);
    }
}
