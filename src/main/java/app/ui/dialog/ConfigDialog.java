package app.ui.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;

import com.fongmi.android.tv.bean.Config;
import com.qianxds.android.tx.R;

import java.util.Objects;

import dialogbuilder.DialogBuilder;
import layout.DialogViews;
import listener.ConfigCallback;

/** Asks for a config's name and URL (type 0 vod, 1 live), opening with the URL in use; in edit mode the confirmed URL replaces it. The file button opens FileActivity for result. */
public class ConfigDialog {

    public final ConfigCallback callback;
    public final DialogViews binding;
    public final Dialog dialog;
    public final ActivityResultLauncher<Intent> fileLauncher;
    /**
     * The value 1 selects the live config; any other value selects vod, as the URL lookup below
     * shows.
     */
    public final int type;
    public boolean edit;
    public String originalUrl;

    public ConfigDialog(Activity activity, ConfigCallback callback, int type) {
        this.callback = callback;
        this.type = type;
        // A throwaway parent supplies the root's layout params; attach is false because the dialog
        // adds the view itself.
        View root = LayoutInflater.from(activity).inflate(R.layout.dialog_config, new android.widget.FrameLayout(activity), false);
        this.binding = new DialogViews(root);
        // the config in use: its URL is in the box, and an edit or a removal finds its entry by it
        this.originalUrl = Objects.toString((type == 1 ? Config.live() : Config.vod()).getUrl(), "");
        ((TextView) binding.urlText).setText(originalUrl);
        this.dialog = new DialogBuilder(activity).setView(root).create();
        // Launch goes to startActivityForResult with request code 1, so the result returns to the
        // activity, not to this launcher.
        this.fileLauncher = new ActivityResultLauncher<Intent>() {
            @Override
            public void launch(Intent input) {
                activity.startActivityForResult(input, 1);
            }
        };
        // Each button passes its own kind (choose 0, positive 1, negative 2) to the one shared
        // listener class.
        root.findViewById(R.id.choose).setOnClickListener(new DialogClickListener(this, 0));
        root.findViewById(R.id.positive).setOnClickListener(new DialogClickListener(this, 1));
        root.findViewById(R.id.negative).setOnClickListener(new DialogClickListener(this, 2));
    }

    public void show() {
        dialog.show();
    }
}
