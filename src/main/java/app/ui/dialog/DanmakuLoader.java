package app.ui.dialog;

import com.fongmi.android.tv.bean.Danmaku;

import com.fongmi.android.tv.ui.adapter.SelectAdapter;

import java.util.ArrayList;

/** The danmaku picker: a picked file joins its list, which is shown again on refresh. */
public class DanmakuLoader {

    public final Items danmakuView = new Items();
    /**
     * Starts empty and selects index 0 until the first refresh.
     */
    public SelectAdapter adapter = new SelectAdapter(new ArrayList<>(), 0);

    public void refresh() {
        // Selects the last item; with an empty list the selected index is -1.
        adapter = new SelectAdapter(danmakuView.items, danmakuView.items.size() - 1);
    }

    public static class Items {
        public final ArrayList<Danmaku> items = new ArrayList<>();

        public void addDanmaku(Danmaku danmaku) {
            items.add(danmaku);
        }
    }
}
