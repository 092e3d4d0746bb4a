/*
 * Binds the live screen's rows. A row shows a channel or group name, or a guide entry's start time
 * followed by its title. Its click listener gets the item and a kind code taken from the item's
 * type.
 */
package app.listener;

import android.view.View;
import android.widget.TextView;

import com.fongmi.android.tv.bean.Channel;
import com.fongmi.android.tv.bean.EpgData;
import com.fongmi.android.tv.bean.Group;

import java.text.SimpleDateFormat;
import java.util.List;
import java.util.Locale;

import widget.ItemNotifier;

/** Rows of the live screen's lists: groups, channels or guide entries, each click by its kind. */
public class ChannelAdapter extends ItemNotifier {

    /**
     * Gets the clicks, with one method per item type.
     */
    public final Listener listener;

    public ChannelAdapter(Listener listener, List<?> items) {
        this.listener = listener;
        // Stored in the list inherited from ItemNotifier.
        this.items = items;
    }

    /**
     * A guide entry starting at 20:05 titled News shows "20:05 News". An item of any other type
     * shows empty text. The kind is 1 for a channel, 2 for a guide entry and 7 for everything
     * else, groups included.
     */
    @Override
    protected void onBind(View row, Object item) {
        ((TextView) row).setText(item instanceof Channel ? ((Channel) item).name : item instanceof Group ? ((Group) item).name
                : item instanceof EpgData ? new SimpleDateFormat("HH:mm ", Locale.US).format(((EpgData) item).start) + ((EpgData) item).title : "");
        row.setOnClickListener(new ButtonClickListener(this, item, item instanceof Channel ? 1 : item instanceof EpgData ? 2 : 7));
    }

    public interface Listener {

        void onChannelClick(Channel item);

        void onEpgClick(EpgData item);

        void onGroupClick(Group item);
    }
}
