package config;

import com.fongmi.android.tv.App;
import com.fongmi.android.tv.bean.Config;

import java.util.concurrent.Executors;

import callback.LoadCallback;

/** Loads the vod config in the background; the callback hears the end on the main thread. */
public final class ConfigManager {

    /** The id of the vod config in use: the one loaded last. */
    public static int getCid() {
        return Config.vod().getId();
    }

    public static void load(Config config, LoadCallback callback) {
        Executors.newSingleThreadExecutor().execute(() -> {
            try {
                SiteConfig.instance.load(config);
                config.update();
                // config.update and success run only after a load that succeeded; any exception
                // skips both.
                App.post(callback::success);
            } catch (Exception e) {
                // String.valueOf turns a null message into the text "null".
                App.post(() -> callback.error(String.valueOf(e.getMessage())));
            }
        });
    }
}
