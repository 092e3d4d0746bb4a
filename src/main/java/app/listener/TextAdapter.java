package app.listener;

import android.view.View;
import android.widget.TextView;

import java.util.List;

import widget.ItemNotifier;

/** Rows of texts; a click hands the row's text view to the listener. */
public class TextAdapter extends ItemNotifier {

    public final Object listener;

    public TextAdapter(TextListener listener, List<String> items) {
        this.listener = listener;
        this.items = items;
    }

    @Override
    protected void onBind(View row, Object item) {
        // A new holder per bind wraps the row itself, so the row must be a TextView.
        TextHolder holder = new TextHolder((TextView) row);
        holder.binding.text.setText((String) item);
        // Click kind 0 carries the holder, so its text view reaches the listener.
        row.setOnClickListener(new ButtonClickListener(this, holder, 0));
    }
}
