/*
 * Bundles a target object, an argument and an integer selector so that a single deferred action
 * can be posted as a plain Runnable. When run() executes, it casts both objects to whatever types
 * the selected case expects, so a caller must pair each number with matching objects or a
 * ClassCastException follows. The cases load media-session artwork, swap spherical-view surfaces,
 * post state updates, detect the network type, preacquire DRM sessions, load playlists, chain
 * serial-executor tasks, emit player and analytics events, and update search, subtitle and
 * app-update UI. All three fields are final, and any selector outside 0 to 28 falls through to the
 * audio analytics branch.
 */
package app.task;

import util.DisplayInfoCallback;
import media.HandlerWrapper;
import util.NetworkReceiver;
import util.NetworkTypeObserver;
import media.StateTask;
import util.Consumer;

import drm.PreacquiredSession;

import dispatch.Dispatcher;

import metadata.MetadataBuilder;

import glideutil.GlideExecutors;

import playlist.PlaylistListener;
import playlist.PlaylistTask;

import common.VideoSize;

import android.app.Activity;
import android.content.Context;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.graphics.SurfaceTexture;
import android.net.Uri;
import android.os.Build;
import android.os.Looper;
import android.telephony.TelephonyManager;
import android.view.Surface;
import android.view.View;

import androidx.media3.ui.PlayerView;
import androidx.media3.ui.SubtitleView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.fongmi.android.tv.App;
import com.fongmi.android.tv.bean.Keep;
import com.fongmi.android.tv.bean.Site;
import com.fongmi.android.tv.service.PlaybackService;
import com.fongmi.android.tv.ui.activity.CastActivity;
import com.fongmi.android.tv.ui.activity.CollectActivity;
import com.fongmi.android.tv.ui.activity.LiveActivity;
import com.fongmi.android.tv.ui.activity.SearchActivity;
import com.fongmi.android.tv.ui.activity.VideoActivity;
import com.fongmi.android.tv.ui.adapter.SearchHistoryAdapter;
import com.qianxds.android.tx.R;
import com.xunlei.downloadlib.XLTaskHelper;
import com.xunlei.downloadlib.parameter.GetTaskId;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

import app.audio.AudioEventDispatcher;

import image.ImageUrl;

import request.FutureTarget;

import app.player.ComponentListener;
import app.player.PlayerImpl;
import exoplayer.StateFunction;

import org.json.JSONObject;

/**
 * Runs one of several deferred actions, chosen by {@link #type}, on a target and an argument.
 */
public final class TaskRunnable implements Runnable {

    /**
     * Chooses the branch in run(); values 0 to 28 each have their own case and every other value
     * reaches the default branch.
     */
    public final int type;
    /**
     * The object acted on, whose expected type depends on type; in case 15 this holds the Runnable
     * and argument holds the executor, the reverse of case 10.
     */
    public final Object target;
    public final Object argument;

    public TaskRunnable(Object target, Object argument, int type) {
        this.type = type;
        this.target = target;
        this.argument = argument;
    }

    /**
     * Each branch returns straight after its work, so exactly one action runs per call and nothing
     * is shared between branches.
     */
    @Override
    public final void run() {
        Object argument = this.argument;
        Object target = this.target;
        switch (this.type) {
            case 0:
                MetadataBuilder metadataBuilder = (MetadataBuilder) argument;
                PlaybackService playbackService = (PlaybackService) target;
                playbackService.getClass();
                // Blocks the calling thread until the bitmap loads, because the request uses the
                // direct executor and futureTarget.get() waits; any exception is printed and the
                // session metadata is then left unchanged.
                try {
                    HashMap artworks = playbackService.artworks;
                    String artUrl = PlaybackService.getArtUrl();
                    RequestBuilder requestBuilder = Glide.get(playbackService).requestManagerRetriever.get(playbackService).asBitmap().load(ImageUrl.convert(PlaybackService.getArtUrl())).error(R.drawable.artwork);
                    FutureTarget futureTarget = new FutureTarget();
                    requestBuilder.into(futureTarget, futureTarget, requestBuilder, GlideExecutors.DIRECT_EXECUTOR);
                    // The bitmap is cached under its URL and then read back from the same map, so
                    // the artwork passed to setArtwork is whatever the cache holds for the current
                    // URL.
                    artworks.put(artUrl, (Bitmap) futureTarget.get());
                    PlaybackService.setArtwork(metadataBuilder, playbackService.artworks.get(PlaybackService.getArtUrl()));
                    session.SessionUtil.setMetadata(metadataBuilder.build());
                    return;
                } catch (Exception e) {
                    e.printStackTrace();
                    return;
                }
            case 1:
                core.SphericalSurfaceView surfaceView = (core.SphericalSurfaceView) target;
                SurfaceTexture oldTexture = surfaceView.surfaceTexture;
                Surface oldSurface = surfaceView.surface;
                // The new texture and surface are stored before any old resource is released, and
                // the old ones are released only after every listener has been pointed at the new
                // surface.
                SurfaceTexture newTexture = (SurfaceTexture) argument;
                Surface newSurface = new Surface(newTexture);
                surfaceView.surfaceTexture = newTexture;
                surfaceView.surface = newSurface;
                Iterator it = surfaceView.surfaceListeners.iterator();
                while (it.hasNext()) {
                    ((ComponentListener) it.next()).player.setVideoOutput(newSurface);
                }
                // The null checks cover the first swap, when the view has no earlier texture or
                // surface to release.
                if (oldTexture != null) {
                    oldTexture.release();
                }
                if (oldSurface != null) {
                    oldSurface.release();
                    return;
                }
                return;
            case 2:
                common.Holder stateHandler = (common.Holder) target;
                Object oldState = stateHandler.state;
                // The function derives the new state from the current one, for example turning a
                // counter state of 3 into 4, and the holder keeps the result even if nothing gets
                // posted.
                Object newState = ((StateFunction) argument).apply(oldState);
                stateHandler.state = newState;
                StateTask stateRunnable = new StateTask(stateHandler, newState, 1);
                HandlerWrapper handlerWrapper = (HandlerWrapper) stateHandler.target;
                // The StateTask is posted only while the handler's looper thread is alive; after
                // that thread ends, the state still changes but no notification is sent.
                if (handlerWrapper.handler.getLooper().getThread().isAlive()) {
                    handlerWrapper.post(stateRunnable);
                    return;
                }
                return;
            case 3:
                NetworkTypeObserver networkObserver = (NetworkTypeObserver) target;
                networkObserver.getClass();
                IntentFilter intentFilter = new IntentFilter();
                // The receiver is built with variant 0 and is registered for connectivity-change
                // broadcasts on the given context.
                intentFilter.addAction("android.net.conn.CONNECTIVITY_CHANGE");
                ((Context) argument).registerReceiver(new NetworkReceiver(networkObserver, 0), intentFilter);
                return;
            case 4:
                NetworkReceiver networkReceiver = (NetworkReceiver) target;
                NetworkTypeObserver observer = (NetworkTypeObserver) networkReceiver.owner;
                observer.getClass();
                Context context = (Context) argument;
                int networkType = NetworkTypeObserver.getNetworkType(context);
                // Only on Android S or later, and only when the basic lookup returns 5, does the
                // code register a telephony display-info callback; every other result is passed
                // straight to updateNetworkType.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S && networkType == 5) {
                    try {
                        TelephonyManager telephonyManager = (TelephonyManager) context.getSystemService("phone");
                        telephonyManager.getClass();
                        DisplayInfoCallback displayInfoCallback = new DisplayInfoCallback(observer);
                        telephonyManager.registerTelephonyCallback(observer.executor, displayInfoCallback);
                        telephonyManager.unregisterTelephonyCallback(displayInfoCallback);
                        return;
                    } catch (RuntimeException e) {
                        observer.updateNetworkType(5);
                        return;
                    }
                }
                observer.updateNetworkType(networkType);
                return;
            case 5:
                PreacquiredSession preacquiredSession = (PreacquiredSession) target;
                drm.DrmSessionManager sessionManager = preacquiredSession.manager;
                // A session is acquired only while the manager has a nonzero prepare count and
                // this preacquisition is not released; otherwise the session field stays as it was
                // and nothing is added to the set.
                if (sessionManager.prepareCount != 0 && !preacquiredSession.released) {
                    Looper looper = sessionManager.playbackLooper;
                    looper.getClass();
                    preacquiredSession.session = sessionManager.acquireSession(looper, preacquiredSession.eventDispatcher, (app.model.Format) argument, false);
                    sessionManager.preacquiredSessions.add(preacquiredSession);
                    return;
                }
                return;
            case 6:
                ((Consumer) target).accept(argument);
                return;
            case 7:
                ((Dispatcher) target).dispatch((event.Message) argument);
                return;
            case 8:
                hls.PlaylistBundle playlistBundle = (hls.PlaylistBundle) target;
                // The pending flag is cleared before the load, so a later request can schedule a
                // new load even while this one runs.
                playlistBundle.loadPending = false;
                playlistBundle.loadPlaylistImmediately((Uri) argument);
                return;
            case 9:
                app.listener.CallbackHolder callbackHolder = ((PlaylistTask) target).callback;
                playlist.Variant variant = (playlist.Variant) argument;
                ((PlaylistListener) callbackHolder.callback).tracker.playlistBundles.get(variant.url).loadPlaylist(true);
                return;
            case 10:
                ((executor.SerialExecutor) target).getClass();
                // scheduleNext sits in finally, so the next queued task is started even when this
                // Runnable throws, and the exception still propagates to the caller.
                try {
                    ((Runnable) argument).run();
                    return;
                } finally {
                    ((executor.SerialExecutor) target).scheduleNext();
                }
            case 11:
                ((render.VideoSinkListener) ((app.core.VideoEventDispatcher) target).listener).delegate.onVideoSizeChanged((VideoSize) argument);
                return;
            case 12:
                app.core.VideoEventDispatcher videoDispatcher = (app.core.VideoEventDispatcher) target;
                videoDispatcher.getClass();
                // The size is stored on the player before the event goes out, so listeners that
                // read player.videoSize see the new value.
                PlayerImpl player = ((ComponentListener) videoDispatcher.listener).player;
                VideoSize videoSize = player.videoSize = (VideoSize) argument;
                player.listeners.sendEvent(25, new ui.VideoSizeEvent(videoSize, 9));
                return;
            case 13:
                app.core.VideoEventDispatcher errorDispatcher = (app.core.VideoEventDispatcher) target;
                errorDispatcher.getClass();
                app.analytics.AnalyticsCollector errorCollector = ((ComponentListener) errorDispatcher.listener).player.analytics;
                // Each of these analytics branches reads the event time once and passes the same
                // EventTime both to sendEvent and to the event object.
                app.analytics.EventTime errorEventTime = errorCollector.readingEventTime();
                errorCollector.sendEvent(errorEventTime, 1030, new event.ExceptionEvent(errorEventTime, (Exception) argument, 3));
                return;
            case 14:
                app.core.VideoEventDispatcher releaseDispatcher = (app.core.VideoEventDispatcher) target;
                releaseDispatcher.getClass();
                app.analytics.AnalyticsCollector releaseCollector = ((ComponentListener) releaseDispatcher.listener).player.analytics;
                app.analytics.EventTime releaseEventTime = releaseCollector.readingEventTime();
                releaseCollector.sendEvent(releaseEventTime, 1019, new analytics.StringEvent(releaseEventTime, (String) argument, 1));
                return;
            case 15:
                try {
                    ((Runnable) target).run();
                    return;
                } finally {
                    ((executor.SerialExecutor) argument).scheduleNext();
                }
            case 16:
                Activity activity = (Activity) argument;
                app.update.Updater updater = (app.update.Updater) target;
                updater.getClass();
                try {
                    // The remote path picks its middle segment from the dev flag, so a dev build
                    // reads apk/dev/leanback.json and a release build reads
                    // apk/release/leanback.json; any fetch or parse error is printed and nothing
                    // is shown.
                    JSONObject json = new JSONObject(net.Remote.getString("apk/".concat(updater.dev ? "dev" : "release") + "/leanback.json"));
                    String name = json.optString("name");
                    String desc = json.optString("desc");
                    int code = json.optInt("code");
                    // Needs the update preference on; for release, code 313 passes and code 312
                    // does not; for dev, code 312 passes unless the name equals the fixed string.
                    if (prefs.Prefs.getBoolean("update", false) && (updater.dev ? !name.equals("10.05") && code >= 312 : code > 312)) {
                        App.post(new app.core.BackgroundTask(updater, activity, name, desc, 0));
                    }
                    return;
                } catch (Exception e) {
                    e.printStackTrace();
                    return;
                }
            case 17:
                PlayerView.showArtwork((PlayerView) target, (Bitmap) argument);
                return;
            case 18:
                Keep.sync((List) target, (List) argument);
                return;
            case 19:
                CastActivity castActivity = (CastActivity) target;
                castActivity.getClass();
                ui.SubtitleDialog castDialog = new ui.SubtitleDialog();
                castDialog.subtitleView = (SubtitleView) argument;
                // The cast and live screens always open the subtitle dialog in full mode, whereas
                // the video screen follows its own fullscreen flag.
                castDialog.full = true;
                castDialog.show(castActivity);
                return;
            case 20:
                Site site = (Site) argument;
                CollectActivity collectActivity = (CollectActivity) target;
                collectActivity.getClass();
                try {
                    // The search keyword comes from the activity's intent extra, and any Throwable
                    // from the search is dropped without being logged.
                    collectActivity.viewModel.searchContent(site, collectActivity.getIntent().getStringExtra("keyword"), false);
                    return;
                } catch (Throwable e) {
                    return;
                }
            case 21:
                LiveActivity liveActivity = (LiveActivity) target;
                liveActivity.getClass();
                ui.SubtitleDialog liveDialog = new ui.SubtitleDialog();
                liveDialog.subtitleView = (SubtitleView) argument;
                liveDialog.full = true;
                liveDialog.show(liveActivity);
                return;
            case 22:
                SearchHistoryAdapter historyAdapter = ((SearchActivity) target).historyAdapter;
                List history = historyAdapter.items;
                String keyword = (String) argument;
                // Removing the keyword first keeps entries unique; for example, with eight entries
                // and a new keyword the list grows to nine and index 8, the oldest entry, is
                // dropped, while a repeated keyword just moves to the front.
                history.remove(keyword);
                history.add(0, keyword);
                if (history.size() > 8) {
                    history.remove(8);
                }
                historyAdapter.refresh();
                ((SearchActivity) historyAdapter.listener).binding.history.setVisibility(history.isEmpty() ? View.GONE : View.VISIBLE);
                return;
            case 23:
                SearchHistoryAdapter wordAdapter = ((com.fongmi.android.tv.ui.activity.SearchWordCallback) target).activity.wordAdapter;
                ArrayList words = (ArrayList) wordAdapter.items;
                // The word list is replaced in place, so the adapter keeps the same list object.
                words.clear();
                words.addAll((List) argument);
                wordAdapter.refresh();
                return;
            case 24:
                SearchHistoryAdapter moreWordAdapter = ((com.fongmi.android.tv.ui.activity.SearchWordCallback) target).activity.wordAdapter;
                ((ArrayList) moreWordAdapter.items).addAll(((List) argument).subList(0, Math.min(((List) argument).size(), 20)));
                moreWordAdapter.refresh();
                return;
            case 25:
                SearchHistoryAdapter suggestAdapter = ((com.fongmi.android.tv.ui.activity.SearchWordCallback) target).activity.suggestAdapter;
                ((ArrayList) suggestAdapter.items).addAll(((List) argument).subList(0, Math.min(((List) argument).size(), 20)));
                suggestAdapter.refresh();
                return;
            case 26:
                VideoActivity videoActivity = (VideoActivity) target;
                videoActivity.getClass();
                ui.SubtitleDialog videoDialog = new ui.SubtitleDialog();
                videoDialog.subtitleView = (SubtitleView) argument;
                // Unlike the cast and live cases, the dialog's full mode here copies the
                // activity's current fullscreen state.
                videoDialog.full = videoActivity.fullscreen;
                videoDialog.show(videoActivity);
                return;
            case 27:
                com.fongmi.quickjs.utils.Module.write((File) target, (byte[]) argument);
                return;
            case 28:
                XLTaskHelper.stopTask((XLTaskHelper) target, (GetTaskId) argument);
                return;
            default:
                // Reached for any type value not matched above; it sends a string event through
                // the audio listener's player analytics.
                AudioEventDispatcher audioDispatcher = (AudioEventDispatcher) target;
                audioDispatcher.getClass();
                app.analytics.AnalyticsCollector audioCollector = audioDispatcher.listener.player.analytics;
                app.analytics.EventTime audioEventTime = audioCollector.readingEventTime();
                audioCollector.sendEvent(audioEventTime, 1012, new analytics.StringEvent(audioEventTime, (String) argument, 3));
                return;
        }
    }
}
