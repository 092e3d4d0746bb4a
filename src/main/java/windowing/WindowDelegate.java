package windowing;

import android.view.Window;

import menu.MenuModel;

/** A window's action bar menus. */
public class WindowDelegate {

    public Window window;
    private boolean closing;

    public WindowDelegate(Window window) {
        this.window = window;
    }

    /** Tells the window callback, once per close, that the action menu panel closed. */
    public void closeActionMenu(MenuModel menu) {
        // Guards against reentry, so a callback that closes the menu again is ignored.
        if (closing) return;
        closing = true;
        Window.Callback callback = window.getCallback();
        if (callback != null) callback.onPanelClosed(108, menu);
        // Reset afterwards, so the next separate close is reported again.
        closing = false;
    }
}
