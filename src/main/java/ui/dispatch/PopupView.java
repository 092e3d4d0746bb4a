package ui.dispatch;

import android.content.Context;
import android.content.DialogInterface;
import android.widget.FrameLayout;

/** A view shown in a popup dialog; holder is set while it is shown. */
public class PopupView extends FrameLayout implements DialogInterface.OnDismissListener {
    public Object holder;
    /**
     * Focus is requested from a Runnable, so it can be posted and run after the dialog has laid
     * out this view.
     */
    public final Runnable pendingTask = this::requestFocus;

    public PopupView(Context context) {
        super(context);
        // Focusable, so requestFocus can take effect.
        setFocusable(true);
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        holder = null;
    }
}
