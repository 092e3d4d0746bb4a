package ui.dispatch;

import com.fongmi.android.tv.App;

/** Holds a view that can be shown in a popup dialog. */
public class PopupHost {
    public final PopupView popupView;

    public PopupHost(PopupView popupView) {
        this.popupView = popupView;
    }

    /**
     * Posted, so the popup opens on the main thread and after the current call returns.
     */
    public void show() {
        App.post(new ActionRunnable(this, 4));
    }
}
