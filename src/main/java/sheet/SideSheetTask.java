package sheet;

import android.view.View;

import com.google.android.material.sidesheet.SideSheetBehavior;
import com.google.android.material.timepicker.DispatchRunnable;

/** Settles a side sheet into a state, one animation frame at a time. */
public class SideSheetTask {

    public final SideSheetBehavior sheet;
    public final View view;
    public int state;
    public boolean pending;

    public SideSheetTask(SideSheetBehavior sheet, View view) {
        this.sheet = sheet;
        this.view = view;
    }

    public void settle(int state) {
        this.state = state;
        // While a frame is pending only the state changes, so one frame settles the latest state.
        if (pending) return;
        view.postOnAnimation(new DispatchRunnable(this, 1));
        // Stays true until something else clears it; until then settle posts no frame.
        pending = true;
    }
}
