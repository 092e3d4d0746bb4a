/*
 * Adds nothing to InsetsImpl and uses its window-based UI-flag path.
 */
package viewcompat;

import android.view.Window;

import keyboard.SoftKeyboardController;

public class InsetsImpl23 extends InsetsImpl {

    public InsetsImpl23(Window window, SoftKeyboardController keyboard) {
        super(window, keyboard);
    }
}
