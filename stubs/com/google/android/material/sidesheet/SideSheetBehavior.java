// Stand-in for material's SideSheetBehavior: the sheet's state and the helper that slides it.
package com.google.android.material.sidesheet;

import drag.DragHelper;

public class SideSheetBehavior {

    public DragHelper OoOo0oO0o0o0oOo0;
    /** The sheet's state; 2 while settling. */
    public int OoOoO0O0o0oOoO0O;

    public void oOoO0Oo0OoOoOoOo(int state) {
        OoOoO0O0o0oOoO0O = state;
    }
}
