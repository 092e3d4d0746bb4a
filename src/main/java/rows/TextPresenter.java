package rows;

import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.qianxds.android.tx.R;

import widget.ItemNotifier;

/** A row of items, or a list such as a filter's values, as a horizontal strip, a view as itself; any other item as its focusable text, showing its state. */
public class TextPresenter implements Presenter {

    @Override
    public View onCreateView(ViewGroup parent, Object item) {
        // Returned as is, so the view must not already sit in another parent.
        if (item instanceof View) return (View) item;
        if (item instanceof androidx.leanback.widget.ListRow || item instanceof ItemNotifier) {
            LinearLayout row = new LinearLayout(parent.getContext());
            // The strip's children come from the notifier or the row's adapter, not from this
            // presenter.
            if (item instanceof ItemNotifier) ((ItemNotifier) item).attach(row);
            else ((androidx.leanback.widget.ListRow) item).adapter.bind(row);
            return row;
        }
        TextView view = new TextView(parent.getContext());
        view.setText(String.valueOf(item));
        // Padding is in pixels, not dp.
        view.setPadding(16, 8, 16, 8);
        view.setFocusable(true);
        view.setBackgroundResource(R.drawable.row_state);
        return view;
    }
}
