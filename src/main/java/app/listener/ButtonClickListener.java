/*
 * A single click listener serves many kinds of list item across the app. The int kind, fixed when
 * the listener is built, chooses one branch of the switch in onClick. target holds the adapter,
 * holder, presenter or dialog owner the item belongs to, and data holds the item that was clicked.
 * Each branch casts both fields to the types its kind expects, then forwards the click, edits
 * shared lists or preferences, or starts an activity. Any kind outside 0 to 21 falls to the
 * default branch, which restarts the app from the crash screen.
 */
package app.listener;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import cat.ereza.customactivityoncrash.activity.DefaultErrorActivity;

import com.fongmi.android.tv.App;
import com.fongmi.android.tv.bean.Button;
import com.fongmi.android.tv.bean.Channel;
import com.fongmi.android.tv.bean.Config;
import com.fongmi.android.tv.bean.EpgData;
import com.fongmi.android.tv.bean.Episode;
import com.fongmi.android.tv.bean.Flag;
import com.fongmi.android.tv.bean.Group;
import com.fongmi.android.tv.bean.History;
import com.fongmi.android.tv.bean.Keep;
import com.fongmi.android.tv.bean.Live;
import com.fongmi.android.tv.bean.Parse;
import com.fongmi.android.tv.bean.Value;
import com.fongmi.android.tv.bean.Vod;
import com.fongmi.android.tv.ui.activity.ActivityAction;
import com.fongmi.android.tv.ui.activity.ActivityTask;
import com.fongmi.android.tv.ui.activity.FileActivity;
import com.fongmi.android.tv.ui.activity.HistoryActivity;
import com.fongmi.android.tv.ui.activity.KeepActivity;
import com.fongmi.android.tv.ui.activity.LoadCallback;
import com.fongmi.android.tv.ui.activity.SettingActivity;
import com.fongmi.android.tv.ui.activity.SettingCustomActivity;
import com.fongmi.android.tv.ui.activity.VideoActivity;
import com.fongmi.android.tv.ui.activity.VideoCallback;
import com.fongmi.android.tv.ui.adapter.ButtonAdapter;
import com.fongmi.android.tv.ui.adapter.CacheDirAdapter;
import com.fongmi.android.tv.ui.adapter.DohAdapter;
import com.fongmi.android.tv.ui.adapter.LiveAdapter;
import com.fongmi.android.tv.ui.adapter.RecordAdapter;
import com.github.catvod.bean.Doh;

import base.BaseCallback;
import config.ConfigManager;
import config.SiteConfig;
import crash.CrashHandler;
import databinding.ControlBinding;
import alert.AppDialog;
import fragment.HistoryFragment;
import fragment.VodFragment;
import holder.SharedHolder;
import impl.LiveCallback;
import net.HttpConfig;
import notice.Notice;
import prefs.Prefs;
import report.CrashConfig;
import source.SourceManager;
import present.VodPresenter;
import widget.CacheDirDialog;
import widget.ItemNotifier;

import java.io.File;
import java.util.ArrayList;
import java.util.Map;

/**
 * Every branch casts target and data with no type check, so a kind paired with objects of other
 * types throws ClassCastException on click.
 */
public final class ButtonClickListener implements View.OnClickListener {

    /**
     * Values 0 to 21 each have their own case, and any other value reaches the default
     * crash-restart branch.
     */
    public final int kind;
    public final Object target;
    public final Object data;

    /**
     * The kind comes last among the arguments, after target and data.
     */
    public ButtonClickListener(Object target, Object data, int kind) {
        this.kind = kind;
        this.target = target;
        this.data = data;
    }

    /**
     * The third argument is ignored, and the kind is always 13.
     */
    public ButtonClickListener(ButtonAdapter adapter, Button buttonData, int positionUnused) {
        // Shortcut for toggling a button (kind 13).
        this.kind = 13;
        this.target = adapter;
        this.data = buttonData;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0: {
                // The clicked holder's TextView, not its string, is passed to the adapter's
                // listener.
                TextAdapter holder = (TextAdapter) target;
                TextView text = ((TextHolder) data).binding.text;
                ((TextListener) holder.listener).onTextClick(text);
                break;
            }
            case 1: {
                ((ChannelAdapter) target).listener.onChannelClick((Channel) data);
                break;
            }
            case 2: {
                ChannelAdapter holder1 = (ChannelAdapter) target;
                EpgData epg = (EpgData) data;
                // Clicks on programme entries that return true from isFuture are dropped without
                // any callback.
                if (!epg.isFuture())
                    holder1.listener.onEpgClick(epg);
                break;
            }
            case 3: {
                ((EpisodeAdapter) target).listener.onEpisodeClick((Episode) data);
                break;
            }
            case 4: {
                CallbackHolder holder3 = (CallbackHolder) target;
                FileActivity activity = (FileActivity) holder3.callback;
                File file = (File) data;
                // Opening a directory keeps the activity open for the next click.
                if (file.isDirectory())
                    activity.loadDirectory(file);
                else {
                    // The caller gets the chosen file as a file Uri. A
                    // directory only opens, so the picker stays open until a plain file is picked.
                    activity.setResult(Activity.RESULT_OK, new Intent().setData(Uri.fromFile(file)));
                    activity.finish();
                }
                break;
            }
            case 5: {
                // Activate the clicked value, then store or clear it in the fragment's filters
                FilterRow holder4 = (FilterRow) target;
                FilterLink link = holder4.filter;
                VodFragment fragment = (VodFragment) link.fragment;
                int i = 0;
                SharedHolder viewModel;
                ArrayList values;
                Value value;
                // value, viewModel and values are assigned before the size check, so they are set
                // even when the list is empty and the loop runs zero times. The code after the
                // loop depends on this.
                while (true) {
                    viewModel = (SharedHolder) link.valueHolder;
                    values = (ArrayList) viewModel.content;
                    value = (Value) data;
                    if (i >= values.size())
                        break;

                    ((Value) values.get(i)).setActivated(value);
                    ++i;
                }
                ((ItemNotifier) viewModel.notifier).notifyChanged(0, values.size());
                // The clicked value's state after the loop decides whether its getV() is stored
                // under the row key or the key is dropped. refresh then runs with the updated map.
                if (value.isActivated())
                    fragment.filters.put(holder4.key, value.getV());
                else
                    fragment.filters.remove(holder4.key);
                fragment.refresh();
                break;
            }
            case 6: {
                CallbackHolder holder5 = (CallbackHolder) target;
                VideoCallback activity0 = (VideoCallback) holder5.callback;
                activity0.activity.onFlagClick((Flag) data);
                break;
            }
            case 7: {
                ((ChannelAdapter) target).listener.onGroupClick((Group) data);
                break;
            }
            case 8: {
                HistoryAdapter holder7 = (HistoryAdapter) target;
                // The adapter's delete flag decides whether a click removes the record or opens
                // it.
                boolean delete = holder7.delete;
                HistoryFragment historyViewModel = holder7.fragment;
                History history = (History) data;
                if (delete) {
                    SharedHolder viewModel = historyViewModel.records;
                    // delete() returns the object to remove, and indexOf finds it by equals. When
                    // it returns -1, the list is left alone and no removal is notified.
                    History removed = history.delete();
                    ArrayList items = (ArrayList) viewModel.content;
                    int index = items.indexOf(removed);
                    if (index >= 0) {
                        items.remove(index);
                        ((ItemNotifier) viewModel.notifier).notifyRemoved(index, 1);
                    }
                    // When the last record goes, the page listener gets the fragment's page name
                    // with 1, and the adapter leaves delete mode.
                    if (((ArrayList) historyViewModel.records.content).size() <= 0) {
                        historyViewModel.pageListener.notifyPage(historyViewModel.getPageName(), 1);
                        historyViewModel.historyAdapter.delete = false;
                    }
                } else {
                    // This opens the video screen for the record's site, id, name and picture,
                    // with null as the last argument.
                    VideoActivity.start(historyViewModel.requireActivity(), history.getSiteKey(), history.getVodId(), history.getVodName(), history.getVodPic(), null);
                }
                break;
            }
            case 9: {
                CallbackHolder holderA = (CallbackHolder) target;
                VideoActivity activity1 = ((VideoCallback) holderA.callback).activity;
                // The chosen parse is stored in SiteConfig before the list is notified, so the
                // redraw shows the new choice. refreshParse(false) runs last.
                SiteConfig.instance.setParse((Parse) data);
                BaseCallback.notifyList(((ControlBinding) activity1.binding.control).parseList, activity1.parseAdapter);
                activity1.refreshParse(false);
                break;
            }
            case 10: {
                CallbackHolder holder8 = (CallbackHolder) target;
                VideoCallback activity2 = (VideoCallback) holder8.callback;
                // The option string goes to the activity with false as the second argument.
                activity2.activity.onOptionClick((String) data, false);
                break;
            }
            case 11: {
                CallbackHolder wrapper = (CallbackHolder) target;
                VideoActivity activity = ((VideoCallback) wrapper.callback).activity;
                // The flag is cleared before onVodClick runs, so that call sees autoSelect as
                // false.
                activity.autoSelect = false;
                activity.onVodClick((Vod) data);
                break;
            }
            case 12: {
                CallbackHolder clicker = (CallbackHolder) target;
                TypeCallback vodAdapter = (TypeCallback) clicker.callback;
                vodAdapter.onTypeClick((com.fongmi.android.tv.bean.Class) data);
                break;
            }
            case 13: {
                // Toggles the button in the saved button map
                Button buttonData = (Button) data;
                ButtonAdapter adapter = (ButtonAdapter) target;
                // Selection is read before the map changes. A selected button is removed by id and
                // an unselected one is added, which flips its state on each click.
                boolean selected = ButtonAdapter.isSelected(buttonData);
                Map<Integer, Button> map = Button.getButtonsMap();
                if (selected) map.remove(buttonData.getId());
                else map.put(buttonData.getId(), buttonData);
                // The map is saved together with the adapter's items, and then every row is
                // redrawn.
                ButtonAdapter.saveButtons(map, adapter.items);
                adapter.notifyChanged(0, adapter.items.size());
                break;
            }
            case 14: {
                CacheDirDialog cacheDirDialog = (CacheDirDialog) ((CacheDirAdapter) target).owner;
                SettingCustomActivity activity4 = (SettingCustomActivity) cacheDirDialog.callback;
                String path = (String) data;
                // The path is stored under the key "thunder_cache_dir" and shown in the settings
                // text. An ActivityTask with code 1 is posted to run after 1000 ms, and then the
                // dialog closes.
                Prefs.put(path, "thunder_cache_dir");
                activity4.binding.cacheDirText.setText(path);
                App.post(new ActivityTask(activity4, 1), 1000L);
                ((AppDialog) cacheDirDialog.dialog).dismiss();
                break;
            }
            case 15: {
                DohAdapter holder9 = (DohAdapter) target;
                Doh doh = (Doh) data;
                SharedHolder settingDoh = (SharedHolder) holder9.owner;
                SettingActivity settingActivity = (SettingActivity) settingDoh.owner;
                // The reset and the new DoH are applied before the config reload starts, so the
                // reload begins after both are in place.
                SourceManager.instance.reset();
                HttpConfig.instance.setDoh(doh);
                Notice.show(settingActivity);
                // The DoH is kept in preferences as its toString() under "doh", and its name is
                // shown in the settings row.
                Prefs.put(doh.toString(), "doh");
                settingActivity.binding.dohText.setText(doh.getName());
                ConfigManager.load(Config.vod(), new LoadCallback(settingActivity, 1));
                ((AppDialog) settingDoh.content).dismiss();
                break;
            }
            case 16: {
                RecordAdapter clicker2 = (RecordAdapter) target;
                History history1 = (History) data;
                HistoryActivity activity6 = (HistoryActivity) clicker2.listener;
                if (clicker2.delete) {
                    ((ImageView) activity6.binding.deleteButton).setFocusable(false);
                    RecordAdapter hisAdapter = activity6.adapter;
                    History removed = history1.delete();
                    ArrayList items2 = hisAdapter.items;
                    int i2 = items2.indexOf(removed);
                    if (i2 != -1) {
                        items2.remove(i2);
                        hisAdapter.notifyRemoved(i2, 1);
                    }
                    if (activity6.adapter.items.size() == 0) {
                        activity6.adapter.setDelete(false);
                    }
                    // An ActivityAction with code 2 runs 300 ms after the removal.
                    App.post(new ActivityAction(activity6, 2), 300L);
                    // Focus moves to the item that now sits at the removed position, or to the one
                    // before it when the last row went. Example: with 5 items, removing index 4
                    // leaves 4 items, so i2 == size and focus goes to index 3. Removing index 1
                    // keeps focus at 1, which holds the next item.
                    int nextIndex = activity6.adapter.items.size();
                    if (nextIndex > 0) {
                        int nextFocus = (i2 == nextIndex) ? i2 - 1 : i2;
                        RecyclerView rec = (RecyclerView) activity6.binding.recycler;
                        View targetItem = rec.getLayoutManager().findViewByPosition(nextFocus);
                        // findViewByPosition returns null for a row that is not laid out, and then
                        // focus is left as it is.
                        if (targetItem != null) targetItem.requestFocus();
                    }
                } else {
                    VideoActivity.start(activity6, history1.getSiteKey(), history1.getVodId(), history1.getVodName(), history1.getVodPic(), null);
                }
                break;
            }
            case 17: {
                RecordAdapter clicker3 = (RecordAdapter) target;
                Keep keep = (Keep) data;
                if (clicker3.delete) {
                    KeepActivity keepActivity = (KeepActivity) clicker3.listener;
                    RecordAdapter keepAdapter = keepActivity.adapter;
                    Keep removed = keep.delete();
                    ArrayList items3 = keepAdapter.items;
                    int idx = items3.indexOf(removed);
                    if (idx != -1) {
                        items3.remove(idx);
                        keepAdapter.notifyRemoved(idx, 1);
                    }
                    // After the last removal, delete mode is turned off and the now-empty range is
                    // notified.
                    if (keepActivity.adapter.items.size() == 0) {
                        keepAdapter.delete = false;
                        keepAdapter.notifyChanged(0, keepAdapter.items.size());
                    }
                } else {
                    KeepActivity keepActivityClick = (KeepActivity) clicker3.listener;
                    // A kept item opens with its own site key only when its config still exists
                    // and is the current one. Otherwise the current home site's key is used with
                    // the same vod id, name and picture.
                    if (Config.find(keep.getCid()) != null && keep.getCid() == ConfigManager.getCid()) {
                        VideoActivity.start(keepActivityClick, keep.getSiteKey(), keep.getVodId(), keep.getVodName(), keep.getVodPic(), null);
                    } else {
                        String firstSite = SiteConfig.instance.getHome().getKey();
                        VideoActivity.start(keepActivityClick, firstSite, keep.getVodId(), keep.getVodName(), keep.getVodPic(), null);
                    }
                }
                break;
            }
            case 18: {
                LiveAdapter wrapper2 = (LiveAdapter) target;
                Live liveData = (Live) data;
                // The dialog's owner receives the chosen Live before the dialog is dismissed.
                LiveCallback activityLive = (LiveCallback) wrapper2.owner.owner;
                activityLive.setLive(liveData);
                ((AppDialog) wrapper2.owner.dialog).dismiss();
                break;
            }
            case 19: {
                // Kinds 19, 20 and 21 run the same steps: the presenter's listener gets the Vod
                // through onItemClick.
                VodPresenter v = (VodPresenter) target;
                VodListener wrapper3 = (VodListener) v.listener;
                wrapper3.onItemClick((Vod) data);
                break;
            }
            case 20: {
                VodPresenter v0 = (VodPresenter) target;
                VodListener wrapper4 = (VodListener) v0.listener;
                wrapper4.onItemClick((Vod) data);
                break;
            }
            case 21: {
                VodPresenter v1 = (VodPresenter) target;
                VodListener wrapper5 = (VodListener) v1.listener;
                wrapper5.onItemClick((Vod) data);
                break;
            }
            default: {
                // For any unlisted kind, target must be the crash screen activity and data its
                // CrashConfig, both passed to CrashHandler.restart.
                CrashHandler.restart((DefaultErrorActivity) target, (CrashConfig) data);
                break;
            }
        }
    }
}
