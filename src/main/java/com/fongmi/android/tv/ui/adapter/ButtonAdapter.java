/*
 * Lists home-screen buttons as text rows and activates those whose id is in the buttons map; each
 * row's click goes to a ButtonClickListener with kind 0. saveButtons stores the chosen ids in the
 * home_button preference as one comma-joined string.
 */
package com.fongmi.android.tv.ui.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.fongmi.android.tv.bean.Button;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import app.listener.ButtonClickListener;
import prefs.Prefs;
import widget.ItemNotifier;

/** The buttons the home screen can show, the chosen ones activated; a click toggles one. */
public class ButtonAdapter extends ItemNotifier {

    public final List<Button> items;

    public ButtonAdapter(List<Button> items) {
        this.items = items;
    }

    public static boolean isSelected(Button item) {
        return Button.getButtonsMap().containsKey(item.getId());
    }

    /** Saves the chosen buttons in the order of items. */
    public static void saveButtons(Map<Integer, Button> map, List<Button> items) {
        List<String> ids = new ArrayList<>();
        // Walking items rather than the map keeps the saved order that of items: with item ids 3,
        // 1, 2 and map keys 1 and 3, it saves "3,1".
        for (Button item : items) if (map.containsKey(item.getId())) ids.add(String.valueOf(item.getId()));
        Prefs.put(TextUtils.join(",", ids), "home_button");
    }

    @Override
    public List<?> getItems() {
        return items;
    }

    @Override
    protected void onBind(View row, Object item) {
        ((TextView) row).setText(((Button) item).getName());
        row.setActivated(isSelected((Button) item));
        row.setOnClickListener(new ButtonClickListener(this, (Button) item, 0));
    }
}
