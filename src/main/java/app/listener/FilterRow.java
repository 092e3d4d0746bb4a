/*
 * One filter of a category page. It holds a key and its values, bound as rows whose activated
 * state marks the chosen value and whose clicks carry kind 5.
 */
package app.listener;

import android.view.View;
import android.widget.TextView;

import com.fongmi.android.tv.bean.Value;

import java.util.ArrayList;
import java.util.List;

import fragment.VodFragment;
import holder.SharedHolder;
import widget.ItemNotifier;

/** One filter of a category page: its key and its values, the chosen one shown activated. */
public class FilterRow extends ItemNotifier {

    public final FilterLink filter;
    public final String key;

    public FilterRow(VodFragment fragment, String key, List<Value> values) {
        // Copies the values, so the rows own a list apart from the caller's.
        this.items = new ArrayList<>(values);
        // Runs after items is set, so the shared holder gets the copied list and not null.
        this.filter = new FilterLink(fragment, new SharedHolder(items, this, null));
        this.key = key;
    }

    @Override
    protected void onBind(View row, Object item) {
        ((TextView) row).setText(item.toString());
        row.setActivated(((Value) item).isActivated());
        row.setOnClickListener(new ButtonClickListener(this, item, 5));
    }
}
