/*
 * Wraps a single target object whose runtime type is fixed by the constructor used, and each
 * method casts target to the type it needs. The possible targets are a content provider client for
 * font queries, a Class for typed JSON parsing, a ContentInfo builder, a view controller or
 * dialog, a header multimap builder, an OkHttp result callback, or a MediaPeriod for load errors.
 * Calling a method whose cast does not match the constructed target throws ClassCastException. The
 * header path runs from the string constructor through addHeader into the builder's map.
 */
package app.media.net;

import common.JsonParser;
import common.ListBuilder;
import common.ListBuilders;

import android.app.Dialog;
import android.content.ClipData;
import android.content.ContentProviderClient;
import android.content.DialogInterface;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.RemoteException;
import android.util.Log;
import android.view.ContentInfo;
import android.view.View;

import com.fongmi.android.tv.App;

import java.io.IOException;
import java.io.StringReader;
import java.util.List;

import rtsp.DataLoadable;
import rtsp.MediaPeriod;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

public final class NetworkCallbackHolder implements loader.LoadCallback, Callback, fontquery.ContentQuery,
        core.ContentInfoBuilder {

    public static NetworkCallbackHolder sharedInstance;
    public Object target;

    public NetworkCallbackHolder(Object target) {
        this.target = target;
    }

    @Override
    public void onLoadCompleted(loader.LoadTask task, long time, long duration) {
        DataLoadable loadable = (DataLoadable) task;
    }

    @Override
    public Cursor query(Uri uri, String[] columns, String[] args) {
        Cursor query;
        ContentProviderClient contentProviderClient = (ContentProviderClient) this.target;
        if (contentProviderClient == null) {
            return null;
        }
        try {
            query = contentProviderClient.query(uri, columns, "query = ?", args, null, null);
        } catch (RemoteException e) {
            Log.w("FontsProvider", "Unable to query the content provider", e);
            query = null;
        }
        return query;
    }

    /**
     * Parses exactly one JSON value and then requires end of input, so input such as "1 2" fails
     * on the second token. Target must be a Class here.
     */
    public Object fromJson(String str) throws json.JsonException {
        json.JsonReader reader = new json.JsonReader(new StringReader(str));

        JsonParser parser = new JsonParser();
        parser.reader = reader;
        parser.nextToken(false, false);
        Object value = parser.readValue();
        int next = parser.nextToken(false, false);
        if (next != 0) {
            throw reader.syntaxError("Expected end of input, got " + parser.token, true, null);
        }
        Class cls = (Class) this.target;
        // A JSON null passes only when the expected class is Object. Any other class needs a
        // non-null value assignable to it.
        if (cls == Object.class || (value != null && cls.isAssignableFrom(value.getClass()))) {
            return cls.cast(value);
        }
        throw reader.syntaxError("JSON did not contain the correct type, expected " + cls.getSimpleName() + ".", true, null);
    }

    @Override
    public void setFlags(int flags) {
        api.ContentInfoApi.setFlags((ContentInfo.Builder) this.target, flags);
    }

    @Override
    public void onLoadStarted(loader.LoadTask task, long time, long duration, int retryCount) {
    }

    @Override
    public void close() {
        // Releases the client if one is present; a null target makes close a no-op.
        ContentProviderClient contentProviderClient = (ContentProviderClient) this.target;
        if (contentProviderClient != null) {
            contentProviderClient.release();
        }
    }

    public void syncLock() {
        // Takes and immediately releases the target's monitor, so the call blocks until no other
        // thread holds that lock.
        synchronized (this.target) {
        }
    }

    @Override
    public core.ContentInfoWrapper build() {
        // Builds the platform ContentInfo from the held builder and wraps it twice for callers.
        return new core.ContentInfoWrapper(new compat.PlatformContentInfo(((ContentInfo.Builder) this.target).build()));
    }

    /**
     * Kind 11 stores a view controller, using the API 30 variant from Android R onward. Every
     * other kind builds a dialog around the view.
     */
    public NetworkCallbackHolder(View view, int kind) {
        switch (kind) {
            case 11:
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                    core.ViewControllerApi30 controller = new core.ViewControllerApi30(view);
                    controller.view = view;
                    this.target = controller;
                } else {
                    this.target = new ViewController(view);
                }
                return;
            default: {
                Dialog dialog = new dialogbuilder.DialogBuilder(App.instance.activity).setView(view).create();
                this.target = dialog;
                // The view must also implement OnDismissListener, otherwise this cast throws.
                dialog.setOnDismissListener((DialogInterface.OnDismissListener) view);
                return;
            }
        }
    }

    @Override
    public void setLinkUri(Uri uri) {
        api.ContentInfoApi.setLinkUri((ContentInfo.Builder) this.target, uri);
    }

    @Override
    public loader.ErrorAction onLoadError(loader.LoadTask task, long time, long duration, IOException error, int errorCount) {
        DataLoadable loadable = (DataLoadable) task;
        if (!((MediaPeriod) this.target).prepared) {
            listener.PeriodListener periodListener = ((MediaPeriod) this.target).listener;
        }
        // Never retries, whatever the error or errorCount.
        return loader.TaskRunner.DONT_RETRY;
    }

    public rtsp.RequestHeaders createSession() {
        // Hands this holder to the new RequestHeaders, so the header builder must be the target.
        return new rtsp.RequestHeaders(this);
    }

    public NetworkCallbackHolder() {
    }

    @Override
    public void onLoadCanceled(loader.LoadTask task, long time, long duration, boolean canceled) {
        DataLoadable loadable = (DataLoadable) task;
    }

    @Override
    public void setExtras(Bundle bundle) {
        api.ContentInfoApi.setExtras((ContentInfo.Builder) this.target, bundle);
    }

    /**
     * Splits each line at its first colon plus at most one whitespace character. For example,
     * "Host: a:80" gives name "Host" and value "a:80". Lines without a colon are skipped.
     */
    public void addHeaders(List list) {
        for (int i = 0; i < list.size(); i++) {
            String line = (String) list.get(i);
            String[] parts = line.split(":\\s?", 2);
            if (parts.length == 2) {
                addHeader(parts[0], parts[1]);
            }
        }
    }

    /**
     * Trims both parts and normalizes the name through standardName. The value is appended to that
     * name's list, and the map and list are created lazily. Repeated names keep every value in
     * insertion order.
     */
    public void addHeader(String name, String value) {
        String headerName = rtsp.RequestHeaders.standardName(name.trim());
        String headerValue = value.trim();
        multimap.KeyValuesBuilder builder = (multimap.KeyValuesBuilder) this.target;
        common.EntryChecks.checkEntryNotNull(headerName, headerValue);
        common.CompactMap map = (common.CompactMap) builder.builderMap;
        if (map == null) {
            map = common.CompactMap.create();
            builder.builderMap = map;
        }
        ListBuilder values = (ListBuilder) map.get(headerName);
        if (values == null) {
            values = ListBuilders.withExpectedSize(4);
            common.CompactMap newMap = (common.CompactMap) builder.builderMap;
            if (newMap == null) {
                newMap = common.CompactMap.create();
                builder.builderMap = newMap;
            }
            newMap.put(headerName, values);
        }
        values.add(headerValue);
    }

    @Override
    public void onFailure(Call call, IOException e) {
        ((http.ResponseCallback) this.target).onError(e);
    }

    @Override
    public void onResponse(Call call, Response response) {
        ((http.ResponseCallback) this.target).onResult(response);
    }

    /**
     * Kind 3 stores a bare lock object and creates a main-looper Handler whose callback gets this
     * holder. Kind 4 stores an Interval built from 500L. Every other kind stores the header
     * builder that addHeader needs.
     */
    public NetworkCallbackHolder(int kind) {
        switch (kind) {
            case 3:
                this.target = new Object();
                new Handler(Looper.getMainLooper(), new messaging.HandlerCallback(this, 1));
                return;
            case 4:
                this.target = new timing.Interval(500L);
                return;
            default:
                this.target = new multimap.KeyValuesBuilder();
                return;
        }
    }

    public NetworkCallbackHolder(String userAgent, String session, int sequence) {
        // Kind 1 takes the default branch, so target is a KeyValuesBuilder before any header is
        // added.
        this(1);
        addHeader("User-Agent", userAgent);
        addHeader("CSeq", String.valueOf(sequence));
        // The Session header is added only when a session is given; User-Agent and CSeq are always
        // added.
        if (session != null) {
            addHeader("Session", session);
        }
    }

    /**
     * Holds a ContentInfo builder for the setters and build.
     */
    public NetworkCallbackHolder(ClipData clipData, int source) {
        this.target = api.ContentInfoApi.createBuilder(clipData, source);
    }
}
