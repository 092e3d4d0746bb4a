/*
 * Keeps items and the children of one bound ViewGroup in step, index for index, building each
 * child through the presenter. Before bind, changes touch only the list; after it, each change
 * adds or removes the matching views.
 */
package rows;

import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;

/** Items shown by a presenter; a change adds or removes only the views of the items that change. */
public class ItemAdapter {
    public final Presenter presenter;
    public final ArrayList<Object> items = new ArrayList<>();
    private ViewGroup view;

    public ItemAdapter(Presenter presenter) {
        this.presenter = presenter;
    }

    /**
     * Throws away existing children and rebuilds one view per item, in order.
     */
    public void bind(ViewGroup view) {
        this.view = view;
        view.removeAllViews();
        addViews(0, items.size());
    }

    public void add(Object item) {
        addAll(items.size(), Collections.singletonList(item));
    }

    public void addAll(int index, Collection<?> list) {
        items.addAll(index, list);
        addViews(index, list.size());
    }

    /**
     * An out-of-range start or count throws from subList before any view changes.
     */
    public void removeItems(int start, int count) {
        items.subList(start, start + count).clear();
        if (view != null) view.removeViews(start, count);
    }

    public void setItems(List<?> list) {
        items.clear();
        items.addAll(list);
        if (view != null) bind(view);
    }

    private void addViews(int start, int count) {
        for (int i = start; view != null && i < start + count; i++) view.addView(presenter.onCreateView(view, items.get(i)), i);
    }
}
