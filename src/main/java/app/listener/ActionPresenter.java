package app.listener;

import androidx.leanback.widget.PresenterViewHolder;

/** Presents an action button; a click on it goes to the listener. */
public class ActionPresenter {

    public final Object listener;

    public ActionPresenter(Object listener) {
        this.listener = listener;
    }

    public void onBindViewHolder(PresenterViewHolder holder, Object item) {
        // Each bind sets a new click handler, which replaces any earlier one on a reused view.
        holder.view.setOnClickListener(new ClickHandler(this, 0));
    }
}
