package widget;

import android.widget.PopupWindow;

/**
 * A popup window that may overlap its anchor.
 */
public class AnchoredPopupWindow extends PopupWindow {
}
