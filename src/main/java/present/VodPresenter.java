package present;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.fongmi.android.tv.bean.Style;
import com.fongmi.android.tv.bean.Vod;

import app.listener.ButtonClickListener;
import app.listener.VodListener;

/** A video card of a home row: its name, sized by the style's column count; a click hands the video to the listener. */
public class VodPresenter implements rows.Presenter {
    public final Style style;
    public final Object listener;

    public VodPresenter(VodListener listener, Style style) {
        this.style = style;
        this.listener = listener;
    }

    @Override
    public View onCreateView(ViewGroup parent, Object item) {
        TextView view = new TextView(parent.getContext());
        view.setText(((Vod) item).getVodName());
        view.setWidth(parent.getResources().getDisplayMetrics().widthPixels / (layout.GridSpec.getColumns(style) + 1));
        view.setFocusable(true);
        // kinds 19 to 21: rect, oval and list cards
        view.setOnClickListener(new ButtonClickListener(this, item, style.isList() ? 21 : style.isOval() ? 20 : 19));
        return view;
    }
}
