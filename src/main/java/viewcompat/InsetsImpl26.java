/*
 * Adds nothing to InsetsImpl23, so it also drives the bars through the decor view's flags.
 */
package viewcompat;

import android.view.Window;

import keyboard.SoftKeyboardController;

public class InsetsImpl26 extends InsetsImpl23 {

    public InsetsImpl26(Window window, SoftKeyboardController keyboard) {
        super(window, keyboard);
    }
}
