package rows;

import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/** Items shown by a presenter; the view it is bound to is rebuilt on each change. */
public class ItemAdapter {
    public final Presenter presenter;
    public final ArrayList<Object> items = new ArrayList<>();
    private ViewGroup view;

    public ItemAdapter(Presenter presenter) {
        this.presenter = presenter;
    }

    public void bind(ViewGroup view) {
        this.view = view;
        notifyChanged();
    }

    public void add(Object item) {
        items.add(item);
        notifyChanged();
    }

    public void addAll(int index, Collection<?> list) {
        items.addAll(index, list);
        notifyChanged();
    }

    public void removeItems(int start, int count) {
        items.subList(start, start + count).clear();
        notifyChanged();
    }

    public void setItems(List<?> list) {
        items.clear();
        items.addAll(list);
        notifyChanged();
    }

    private void notifyChanged() {
        if (view == null) return;
        view.removeAllViews();
        for (Object item : items) view.addView(presenter.onCreateView(view, item));
    }
}
