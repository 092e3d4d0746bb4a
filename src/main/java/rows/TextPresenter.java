package rows;

import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

/** A row of items as a horizontal strip, a view as itself; any other item as its text. */
public class TextPresenter implements Presenter {

    @Override
    public View onCreateView(ViewGroup parent, Object item) {
        if (item instanceof View) return (View) item;
        if (item instanceof androidx.leanback.widget.OoOoO0o0Oo0O0Oo0_2) {
            LinearLayout row = new LinearLayout(parent.getContext());
            ((androidx.leanback.widget.OoOoO0o0Oo0O0Oo0_2) item).adapter.bind(row);
            return row;
        }
        TextView view = new TextView(parent.getContext());
        view.setText(String.valueOf(item));
        view.setPadding(16, 8, 16, 8);
        view.setFocusable(true);
        return view;
    }
}
