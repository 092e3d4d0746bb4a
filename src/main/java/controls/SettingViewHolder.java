/*
 * Binds a settings row to its control view and the list that holds it, with one shared click
 * handler on the row.
 */
package controls;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.listener.ClickHandler;
import recycler.ItemAdapter;
import recycler.ItemHolder;

/** A row of the settings list; a click opens that setting's list. */
public class SettingViewHolder extends ItemHolder {

    public final ControlView controlView;
    public ItemAdapter boundAdapter;
    public RecyclerView ownerRecyclerView;

    public SettingViewHolder(View itemView, ControlView controlView, RecyclerView list) {
        super(itemView);
        this.controlView = controlView;
        this.ownerRecyclerView = list;
        // Captures whatever adapter the list has at construction; this field is not refreshed if
        // the list's adapter changes later.
        this.boundAdapter = list.getAdapter();
        itemView.setOnClickListener(new ClickHandler(this, 6));
    }
}
