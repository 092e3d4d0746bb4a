package app.callback;

import android.text.TextUtils;
import android.widget.Toast;

import com.fongmi.android.tv.App;

import callback.LoadCallback;

/** Shows a config load's error or message as a toast; kind 3 is the live reload's. */
public class ConfigCallback implements LoadCallback {

    public final int kind;

    public ConfigCallback(int kind) {
        this.kind = kind;
    }

    @Override
    public void success() {
    }

    @Override
    public void error(String msg) {
        // A null or empty message shows no toast.
        if (!TextUtils.isEmpty(msg)) Toast.makeText(App.context, msg, Toast.LENGTH_SHORT).show();
    }
}
