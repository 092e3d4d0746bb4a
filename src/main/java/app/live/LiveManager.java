/*
 * Keeps the live-channel state: the source list, the activated source, the config it came from,
 * rules and ad entries. loadLive reads the config URL's text and hands it to loadSource. Plain
 * text becomes one parsed source. A JSON body with "msg" goes back to the callback. One with
 * "urls" swaps the config for the first listed depot and reloads. Any other JSON clears state and
 * runs loadConfig. loadConfig runs parseLives before parseConfig, so parseConfig can fall back to
 * the first parsed source when none matched the saved home.
 */
package app.live;

import android.app.Activity;
import android.net.Uri;
import android.text.TextUtils;

import com.bumptech.glide.AtomicHelper;
import com.fongmi.android.tv.App;
import com.fongmi.android.tv.bean.Config;
import com.fongmi.android.tv.bean.Depot;
import com.fongmi.android.tv.bean.Live;
import com.fongmi.android.tv.bean.Rule;
import com.fongmi.android.tv.ui.activity.LiveActivity;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import app.callback.ConfigCallback;
import app.error.ErrorNotifier;
import callback.LoadCallback;
import util.Checks;
import components.ComponentList;
import core.ConfigCenter;
import core.MessageTask;
import env.AppEnvironment;
import jar.JarHolder;
import loader.JarLoader;
import net.HttpManager;
import net.ProxyList;
import parts.Component;
import source.LiveParser;
import source.SourceReader;
import prefs.Prefs;
import tasks.CallbackTask;
import url.UrlUtil;
import util.Keys;

public final class LiveManager {
    /**
     * setConfig sets this to whether the config URL equals ConfigCenter's live URL, and
     * createLoader sets it to true after checking it is false.
     */
    public boolean loaded;
    public Object ads;
    public Object executor;
    public Object live;
    public Object lives;
    public Object config;
    public Object rules;

    /**
     * Creates the list on first access, so callers here always get a list.
     */
    public List getLives() {
        if (lives == null)
            lives = new ArrayList<>();
        return (ArrayList) lives;
    }

    public void parseLives(JsonObject object) {
        String spider = AtomicHelper.getString(object, "spider");
        android.support.v4.media.session.PartsHolder holder = JarHolder.instance;
        holder.getClass();
        // A non-empty top-level spider is registered with the jar loader under a key derived from
        // its URL, before the sources that may fall back to it.
        if (!TextUtils.isEmpty(spider)) {
            String key = Keys.fromUrl(spider);
            ((JarLoader) holder.loader).put(key, spider);
        }
        for (JsonElement element : AtomicHelper.getElements(object, "lives")) {
            Live live = Live.objectFrom(element);
            // Skips a source the list already contains, judged by Live's equality.
            if (((ArrayList) lives).contains(live))
                continue;
            live.setApi(UrlUtil.convert(live.getApi()));
            live.setExt(UrlUtil.convert(live.getExt()));
            // A source with an empty jar inherits the top-level spider.
            live.setJar(live.getJar().isEmpty() ? spider : live.getJar());
            ((ArrayList) lives).add(live.sync());
        }
        // Each source whose name equals the config's home is activated in turn, so if several
        // match, the last one stays active.
        for (Live item : (ArrayList<Live>) lives) {
            if (item.getName().equals(((Config) config).getHome()))
                activateLive(item, true);
        }
    }

    public void parseConfig(JsonObject object) {
        // Runs after parseLives, so a source already activated by its home name is kept; otherwise
        // the first list entry, or an empty Live when the list is empty, is activated.
        if ((Live) live == null)
            activateLive(((ArrayList) lives).isEmpty() ? new Live() : ((ArrayList<Live>) lives).get(0), true);

        rules = Rule.arrayFrom(object.getAsJsonArray("rules"));
        ArrayList headers = AtomicHelper.getElements(object, "headers");
        HttpManager.headerInterceptor().setHeaders(headers);
        ArrayList hosts = AtomicHelper.getStrings(object, "hosts");
        HttpManager.dns().setHosts(hosts);
        ArrayList proxy = AtomicHelper.getStrings(object, "proxy");
        ProxyList proxyList = HttpManager.proxyList();
        // Appends under the list's own lock; earlier proxy entries stay.
        synchronized (proxyList) {
            proxyList.items.addAll(proxy);
        }
        ads = AtomicHelper.getStrings(object, "ads");
    }

    public void setConfig(Config config) {
        this.config = config;
        // A config without a URL leaves loaded as it was.
        if (config.getUrl() == null)
            return;
        loaded = config.getUrl().equals(ConfigCenter.instance.getLive().getUrl());
    }

    public LiveLoader createLoader() {
        // The check runs on the old flag before it is set, so the flag can guard against repeat
        // calls.
        Checks.checkState(!loaded);
        loaded = true;
        if (lives == null)
            lives = new ComponentList(new Component[0]);
        if (executor == null)
            executor = new AppEnvironment(App.instance);
        return new LiveLoader(this);
    }

    public Live getLive() {
        // With nothing activated, each call returns a new empty Live that is not stored.
        return live == null ? new Live() : (Live) live;
    }

    /**
     * Stores the live, saves its name as the config's home, tells every listed item which live is
     * active, then may post a start action.
     */
    public void activateLive(Live live, boolean autoStart) {
        this.live = live;
        live.setActivated(true);
        ((Config) config).home(live.getName()).update();
        for (Live item : (List<Live>) getLives())
            item.setActivated(live);
        Activity topActivity = App.activity;
        // No start action is posted while a LiveActivity is in front.
        if (topActivity instanceof LiveActivity)
            return;
        // Needs autoStart plus either the source's boot flag or the "boot_live" preference. For
        // example, autoStart true with both false returns here.
        if (!autoStart || (!live.isBoot() && !Prefs.getBoolean("boot_live", false)))
            return;
        App.post(new com.google.android.material.timepicker.DispatchRunnable(this, 6));
    }

    public void loadLive(LoadCallback callback) {
        try {
            // Cancels requests under the "live" tag before the new read starts.
            HttpManager.cancel(HttpManager.client(), "live");
            loadSource(SourceReader.read(((Config) config).getUrl()), callback);
        } catch (Throwable e) {
            // When the read or parse fails, an empty config URL posts task 3 to the callback; any
            // other URL reports the exception through ErrorNotifier.
            if (TextUtils.isEmpty(((Config) config).getUrl()))
                App.post(new CallbackTask(callback, 3));
            else
                App.post(new ErrorNotifier((ConfigCallback) callback, e, 0));
            e.printStackTrace();
        }
    }

    public void loadSource(String s, LoadCallback callback) {
        // Non-JSON text is treated as one source, named after its URL.
        if (!AtomicHelper.isJson(s)) {
            String fileName;
            Uri uri = Uri.parse(((Config) config).getUrl());
            if ("file".equals(uri.getScheme()))
                fileName = new File(((Config) config).getUrl()).getName();
            else if (uri.getLastPathSegment() != null)
                fileName = uri.getLastPathSegment();
            else if (uri.getQuery() != null)
                fileName = uri.getQuery();
            else if (uri.getHost() != null)
                fileName = uri.getHost();
            else
                fileName = ((Config) config).getUrl();
            Live live = new Live(fileName, ((Config) config).getUrl()).sync();
            LiveParser.parse(live, s);
            ((ArrayList) lives).add(live);
            activateLive(live, true);
            // Success is posted before the guide is parsed, so the callback does not wait for the
            // guide.
            App.post(new CallbackTask(callback, 4));
            LiveParser.guide(live);
            // a live screen open meanwhile shows its played channel's programmes
            App.post(() -> { if (App.activity instanceof LiveActivity) ((LiveActivity) App.activity).onGuide(); });
        } else {
            JsonObject asJsonObject = AtomicHelper.parse(s).getAsJsonObject();
            if (asJsonObject.has("msg")) {
                App.post(new MessageTask(callback, asJsonObject, 0));
            } else if (asJsonObject.has("urls")) {
                // Each depot is turned into a config with Config.find(item, 1). The old config URL
                // is deleted, and the load restarts from the first depot.
                List<Depot> list = Depot.arrayFrom(asJsonObject.getAsJsonArray("urls").toString());
                List<Config> configs = new ArrayList<>();
                for (Depot item : list)
                    configs.add(Config.find(item, 1));
                Config.delete(((Config) config).getUrl());
                config = configs.get(0);
                loadLive(callback);
            } else {
                // Empties the lists in place so the new config replaces the old sources instead of
                // adding to them.
                clearAll();
                loadConfig(asJsonObject, callback);
            }
        }
    }

    public void loadConfig(JsonObject object, LoadCallback callback) {
        try {
            parseLives(object);
            parseConfig(object);
            if (callback != null)
                App.post(new CallbackTask(callback, 4));
        } catch (Throwable e) {
            e.printStackTrace();
            // Parse errors are caught and reported with type 2; without a callback, they are only
            // printed.
            if (callback != null)
                App.post(new ErrorNotifier((ConfigCallback) callback, e, 2));
        }
    }

    /**
     * Empties the existing ads, rules and lives lists without replacing them, unlike reset, which
     * installs new lists and reloads the config from Config.live().
     */
    public void clearAll() {
        live = null;
        ((ArrayList) ads).clear();
        ((List) rules).clear();
        ((ArrayList) lives).clear();
    }

    public void reset() {
        live = null;
        ads = new ArrayList<>();
        rules = new ArrayList<>();
        lives = new ArrayList<>();
        setConfig(Config.live());
    }

    public void loadInBackground(LoadCallback callback) {
        // shutdownNow interrupts a running earlier load and drops queued ones, so only the newest
        // LiveTask runs on the new single-thread executor.
        if (executor != null)
            ((ExecutorService) executor).shutdownNow();
        executor = Executors.newSingleThreadExecutor();
        ((ExecutorService) executor).execute(new LiveTask(this, callback, 4));
    }
}
