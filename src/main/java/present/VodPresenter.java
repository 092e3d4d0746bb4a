package present;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.fongmi.android.tv.bean.Style;
import com.fongmi.android.tv.bean.Vod;

import java.util.Objects;

import app.listener.ButtonClickListener;
import app.listener.VodListener;
import app.media.ViewLoadTask;

/** A video card of a home row or category page: its picture and name, sized by the style's column count; a click hands the video to the listener. */
public class VodPresenter implements rows.Presenter {
    public final Style style;
    public final Object listener;

    public VodPresenter(VodListener listener, Style style) {
        this.style = style;
        this.listener = listener;
    }

    @Override
    public View onCreateView(ViewGroup parent, Object item) {
        // item must be a Vod; anything else throws ClassCastException here.
        Vod vod = (Vod) item;
        // Divides by the columns plus one: 1920 px wide with 5 columns gives 1920 / 6 = 320 px.
        int width = parent.getResources().getDisplayMetrics().widthPixels / (layout.GridSpec.getColumns(style) + 1);
        LinearLayout view = new LinearLayout(parent.getContext());
        view.setOrientation(LinearLayout.VERTICAL);
        ImageView image = new ImageView(parent.getContext());
        // The picture is 3:4; 320 wide gives 320 * 4 / 3 = 426 high, rounded down.
        view.addView(image, width, width * 4 / 3);
        TextView name = new TextView(parent.getContext());
        name.setText(vod.getVodName());
        // The name gets the picture's width, so a long name wraps under it.
        name.setWidth(width);
        view.addView(name);
        // the picture loads once the card is laid out; a failed load draws the name instead
        image.post(new ViewLoadTask(image, Objects.toString(vod.getVodPic(), ""), Objects.toString(vod.getVodName(), ""), true));
        view.setFocusable(true);
        view.setBackgroundResource(com.qianxds.android.tx.R.drawable.row_state);
        // kinds 19 to 21: rect, oval and list cards
        view.setOnClickListener(new ButtonClickListener(this, item, style.isList() ? 21 : style.isOval() ? 20 : 19));
        return view;
    }
}
