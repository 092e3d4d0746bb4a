package app.ui.dialog;

import com.fongmi.android.tv.bean.Sub;

import com.fongmi.android.tv.ui.adapter.SelectAdapter;

import java.util.ArrayList;

/** The subtitle picker: a picked file joins its list, which is shown again on refresh. */
public class SubtitleLoader {

    public final Items subtitleView = new Items();
    /**
     * Starts empty and selects index 0 until the first refresh.
     */
    public SelectAdapter adapter = new SelectAdapter(new ArrayList<>(), 0);

    public void refresh() {
        // Selects the last item; with an empty list the selected index is -1.
        adapter = new SelectAdapter(subtitleView.items, subtitleView.items.size() - 1);
    }

    public static class Items {
        public final ArrayList<Sub> items = new ArrayList<>();

        public void addSubtitle(Sub sub) {
            items.add(sub);
        }
    }
}
