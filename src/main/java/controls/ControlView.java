/*
 * Builds the player's controls in code: a fullscreen button, a settings view, and a popup holding
 * a two-row settings list. updateFullscreen keeps the flag and the button's selected state in
 * step. displaySettingsWindow puts whichever adapter it is given into the popup's list and shows
 * the popup under an anchor.
 */
package controls;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.listener.ClickHandler;
import media.PlayerInterface;
import recycler.ItemAdapter;

/** The player's controls: the fullscreen button and the settings window with its lists. */
public class ControlView extends FrameLayout {

    public boolean fullscreen;
    public PlayerInterface player;
    public final ImageView fullscreenButton;
    public final View settingsView;
    public final PopupWindow settingsWindow;
    public final SettingsAdapter settingsAdapter = new SettingsAdapter();
    public final ItemAdapter speedAdapter = new ItemAdapter();
    public final TrackAdapter trackAdapter = new TrackAdapter(this, 1);

    public ControlView(Context context) {
        super(context);
        fullscreenButton = new ImageView(context);
        settingsView = new ImageView(context);
        addView(fullscreenButton);
        addView(settingsView);
        fullscreenButton.setOnClickListener(new ClickHandler(this, 4));
        // the settings list: a speed row and a track row
        RecyclerView list = new RecyclerView(context, null);
        // The adapter is set before the rows are made, because each SettingViewHolder reads the
        // list's adapter in its constructor; rows made earlier would get null.
        list.mAdapter = settingsAdapter;
        for (int i = 0; i < 2; i++) list.addView(new SettingViewHolder(new TextView(context), this, list).itemView);
        // The popup is 400 pixels wide and as tall as the list's content.
        settingsWindow = new PopupWindow(list, 400, LayoutParams.WRAP_CONTENT);
    }

    public void updateFullscreen(boolean fullscreen) {
        this.fullscreen = fullscreen;
        fullscreenButton.setSelected(fullscreen);
    }

    public void displaySettingsWindow(ItemAdapter adapter, View anchor) {
        ((RecyclerView) settingsWindow.getContentView()).mAdapter = adapter;
        settingsWindow.showAsDropDown(anchor);
    }

    /** The settings list's adapter; subTexts are its rows' current values. */
    public static class SettingsAdapter extends ItemAdapter {
        public final String[] subTexts = new String[2];
    }
}
