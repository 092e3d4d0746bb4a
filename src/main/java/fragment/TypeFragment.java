package fragment;

import android.view.ViewGroup;

import com.fongmi.android.tv.bean.Value;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.listener.FilterRow;

/** A category page: its filters by key and the page of videos shown; a refresh starts again at page 1. */
public class TypeFragment {

    public final Map<String, String> filters = new HashMap<>();
    public int page = 1;

    /** Shows the values of the filter key as a row of list. */
    public FilterRow addFilter(String key, List<Value> values, ViewGroup list) {
        FilterRow row = new FilterRow(this, key, values);
        row.attach(list);
        return row;
    }

    public void refresh() {
        page = 1;
    }
}
