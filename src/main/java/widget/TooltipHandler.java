/*
 * Shares pending and active tooltip state across handlers; a long click shows at once, hovering
 * schedules a show, and leaving cancels or dismisses.
 */
package widget;

import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

/**
 * Shows a view's tooltip before API 26: on a long click, or after hovering for the long-press
 * timeout; leaving the view hides it.
 */
public class TooltipHandler implements View.OnLongClickListener, View.OnHoverListener {

    /**
     * Static, so across all handlers at most one tooltip waits to show and at most one is shown.
     */
    public static TooltipHandler pendingHandler;
    public static TooltipHandler activeHandler;
    public final View anchor;
    public final CharSequence tooltipText;
    private final Runnable showRunnable = this::show;
    private PopupWindow popup;

    public TooltipHandler(View anchor, CharSequence tooltipText) {
        this.anchor = anchor;
        this.tooltipText = tooltipText;
        anchor.setOnLongClickListener(this);
        anchor.setOnHoverListener(this);
    }

    /**
     * Cancels the previous handler's delayed show before scheduling the new one; passing null only
     * cancels.
     */
    public static void setPendingHandler(TooltipHandler handler) {
        if (pendingHandler != null) pendingHandler.anchor.removeCallbacks(pendingHandler.showRunnable);
        pendingHandler = handler;
        if (handler != null) handler.anchor.postDelayed(handler.showRunnable, ViewConfiguration.getLongPressTimeout());
    }

    private void show() {
        // Hides any other visible tooltip first, so an immediate show from a long click never
        // stacks popups.
        if (activeHandler != null) activeHandler.hide();
        if (pendingHandler == this) setPendingHandler(null);
        activeHandler = this;
        TextView text = new TextView(anchor.getContext());
        text.setText(tooltipText);
        popup = new PopupWindow(text, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        popup.showAsDropDown(anchor);
    }

    public void hide() {
        // popup is set whenever this handler is active, because show assigns both.
        if (activeHandler == this) {
            activeHandler = null;
            popup.dismiss();
        }
        if (pendingHandler == this) setPendingHandler(null);
    }

    @Override
    public boolean onLongClick(View view) {
        show();
        return true;
    }

    @Override
    public boolean onHover(View view, MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_HOVER_EXIT) hide();
        else if (activeHandler != this && pendingHandler != this) setPendingHandler(this);
        // Returning false leaves the hover event to the view's own handling.
        return false;
    }
}
