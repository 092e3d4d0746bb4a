package ui;

import android.app.Activity;
import android.app.Dialog;
import android.view.ViewGroup;

import androidx.media3.ui.SubtitleView;

/** The subtitle settings of a screen's subtitle view; full: as wide as the screen. */
public class SubtitleDialog {
    public SubtitleView subtitleView;
    public boolean full;

    public void show(Activity activity) {
        Dialog dialog = new Dialog(activity);
        dialog.setTitle("Subtitles");
        dialog.show();
        // Set after show() so that the window's own sizing on show does not replace it.
        if (full) dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }
}
