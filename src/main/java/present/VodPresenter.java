package present;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.fongmi.android.tv.bean.Style;
import com.fongmi.android.tv.bean.Vod;

import fragment.HomeFragment;

/** A video card of a home row: its name, sized by the style's column count. */
public class VodPresenter implements rows.Presenter {
    public final HomeFragment fragment;
    public final Style style;

    public VodPresenter(HomeFragment fragment, Style style) {
        this.fragment = fragment;
        this.style = style;
    }

    @Override
    public View onCreateView(ViewGroup parent, Object item) {
        TextView view = new TextView(parent.getContext());
        view.setText(((Vod) item).getName());
        view.setWidth(parent.getResources().getDisplayMetrics().widthPixels / (layout.GridSpec.getColumns(style) + 1));
        view.setFocusable(true);
        return view;
    }
}
