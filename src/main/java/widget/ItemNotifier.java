package widget;

import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.fongmi.android.tv.App;

import java.util.List;

import rows.TextPresenter;

/**
 * Shows items as the rows of a list view. Changed rows are bound again; removed rows leave on the
 * next frame, as a RecyclerView animates them out, so until then rows keep their old positions.
 */
public abstract class ItemNotifier {

    public ViewGroup list;
    protected List<?> items;

    public List<?> getItems() {
        return items;
    }

    /** Shows item in row and sets the row's click. */
    protected abstract void onBind(View row, Object item);

    /** Shows every item as a text row of list, as TextPresenter's. */
    public void attach(ViewGroup list) {
        this.list = list;
        // Drops rows from any earlier attach, so rows match items one to one.
        list.removeAllViews();
        for (Object item : getItems()) {
            View row = new TextPresenter().onCreateView(list, "");
            list.addView(row);
            // The row is added before binding, so onBind sees it already in the list.
            onBind(row, item);
        }
    }

    /** Shows the rows in dialog, as a vertical list that is its content. */
    public void attach(Dialog dialog) {
        LinearLayout list = new LinearLayout(dialog.getContext());
        list.setOrientation(LinearLayout.VERTICAL);
        dialog.setContentView(list);
        attach(list);
    }

    public void notifyChanged(int start, int count) {
        // start and count are row indexes; start + count must not exceed the child count.
        for (int i = start; i < start + count; i++) onBind(list.getChildAt(i), getItems().get(i));
    }

    public void notifyRemoved(int start, int count) {
        // Posted, so until it runs the removed rows still hold their indexes.
        App.post(() -> list.removeViews(start, count));
    }
}
