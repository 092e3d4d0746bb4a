// Stand-in for material's SideSheetBehavior: the sheet's state and the helper that slides it.
package com.google.android.material.sidesheet;

import drag.DragHelper;

public class SideSheetBehavior {

    public DragHelper viewDragHelper;
    /** The sheet's state; 2 while settling. */
    public int state;

    public void setStateInternal(int state) {
        this.state = state;
    }
}
