package app.listener;

import android.view.View;
import android.widget.TextView;

import java.util.List;

import fragment.HistoryFragment;
import widget.ItemNotifier;

/** The history cards of the home page; in delete mode a click removes the card. */
public class HistoryAdapter extends ItemNotifier {

    public final HistoryFragment fragment;
    public boolean delete;

    public HistoryAdapter(HistoryFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public List<?> getItems() {
        return (List<?>) fragment.records.content;
    }

    @Override
    protected void onBind(View row, Object item) {
        ((TextView) row).setText(item.toString());
        // Click kind 8 carries the record; the delete flag is not checked here.
        row.setOnClickListener(new ButtonClickListener(this, item, 8));
    }
}
