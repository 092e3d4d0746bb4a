package app.listener;

import androidx.leanback.widget.oOoOo0oOoOo0O0oO_2;

/** Presents an action button; a click on it goes to the listener. */
public class ActionPresenter {

    public final Object listener;

    public ActionPresenter(Object listener) {
        this.listener = listener;
    }

    public void onBindViewHolder(oOoOo0oOoOo0O0oO_2 holder, Object item) {
        holder.view.setOnClickListener(new ClickHandler(this, 0));
    }
}
