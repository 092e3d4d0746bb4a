package com.fongmi.android.tv.bean;

import android.app.Activity;

import com.fongmi.android.tv.ui.activity.HistoryActivity;
import com.fongmi.android.tv.ui.activity.KeepActivity;
import com.fongmi.android.tv.ui.activity.LiveActivity;
import com.fongmi.android.tv.ui.activity.SearchActivity;
import com.fongmi.android.tv.ui.activity.SettingActivity;
import com.qianxds.android.tx.R;

import java.util.List;

/** A function entry of the home screen's menu: the screen it opens and its name; its id is the home button that shows it. */
public class Func {

    /**
     * Matched against the keys of Button.getButtonsMap to decide whether this entry shows on home.
     */
    private final int id;
    /**
     * A string resource id, not text; callers turn it into text with getString.
     */
    private final int name;
    private final java.lang.Class<? extends Activity> screen;

    private Func(int id, int name, java.lang.Class<? extends Activity> screen) {
        this.id = id;
        this.name = name;
        this.screen = screen;
    }

    /** The entries of the screens a user opens from home, in the order shown. */
    public static List<Func> all() {
        // Each call builds new entries in an unmodifiable list. HomeActivity takes entry 0 as the
        // search entry, so search must stay first.
        return List.of(new Func(0, R.string.home_search, SearchActivity.class), new Func(1, R.string.home_live, LiveActivity.class),
                new Func(2, R.string.home_keep, KeepActivity.class), new Func(3, R.string.home_history, HistoryActivity.class),
                new Func(4, R.string.home_setting, SettingActivity.class));
    }

    public int getId() {
        return id;
    }

    public int getName() {
        return name;
    }

    public java.lang.Class<? extends Activity> getScreen() {
        return screen;
    }
}
