/*
 * Packs many unrelated deferred actions into one Runnable: the int kind picks the action inside
 * run(), and the three Object slots carry its arguments. Each action casts those slots to the
 * types it expects. The actions forward player errors and format changes to analytics, sync a
 * surface before drawing, start an emoji font load, finish fragment effects, open a detail page,
 * fill a load cache, fetch site data with a timeout, update a queue tracker, or build a parsing
 * web view. A kind whose slot types do not match fails with ClassCastException when run()
 * executes, not when the object is built.
 */
package app.runner;

import android.webkit.WebSettings;

import app.dispatch.ReleaseListener;

import app.dispatch.ReleaseBuffer;
import app.dispatch.ReleaseSource;

import app.analytics.AnalyticsCollector;
import app.analytics.EventTime;
import app.analytics.FormatChangedEvent;

import app.anim.EffectInfo;

import app.audio.AudioEventDispatcher;

import app.callback.CallbackRunnable;

import app.util.Diagnostics;
import app.compat.SurfaceCompat;

import app.config.Constants;

import app.core.Logger;
import app.core.VideoEventDispatcher;

import app.emoji.EmojiFontConfig;

import app.error.SourceException;

import app.holder.ValueHolder;

import app.loader.LoadCallback;
import app.loader.LoadRequest;
import app.loader.LoadResult;
import app.loader.LoadSource;
import app.loader.LoadTask;
import app.loader.Loader;
import app.loader.ResultCache;

import app.media.PeriodId;

import app.model.Format;
import app.model.Timeline;

import app.parse.ParseChromeClient;
import app.parse.ParseWebClient;
import app.parse.ParseWebView;
import app.parse.WebViewTask;

import app.player.ComponentListener;
import app.player.ForwardingListener;
import app.player.PlayerImpl;
import app.player.QueueListener;
import app.player.ReuseEvaluation;

import prefs.Prefs;

import app.queue.QueueTracker;

import app.surface.SurfaceSyncer;

import app.sync.SyncGroupFactory;

import app.task.PendingTask;

import app.transaction.Transactions;

import app.ui.Notify;


import app.viewmodel.SiteViewModel;

import androidx.fragment.app.Operation;

import com.qianxds.android.tx.R;

public final class TaskRunnable implements Runnable {

    /**
     * Argument slots whose meaning depends on kind; they are set once in the constructor and cast
     * freshly on every run.
     */
    public final Object target, value, extra;
    /**
     * Selects the action: 0 to 11 pick a numbered case, and any other value falls through to the
     * web view setup in default.
     */
    public final int kind;

    /**
     * No check is made here; a kind paired with the wrong slot types only fails later, inside
     * run().
     */
    public TaskRunnable(Object target, Object value, Object extra, int kind) {
        this.kind = kind;
        this.target = target;
        this.value = value;
        this.extra = extra;
    }


	/**
	 * Runs the single action chosen by kind, then returns; none of the cases fall through into
	 * another.
	 */
	@Override

    public final void run() {

        // kind selects which of the bundled tasks this instance performs
        switch (kind) {

            case 0: {

                // The window index and period id come from this dispatcher, while the exception
                // comes from extra, so the target must be the dispatcher that owns the failing
                // period.
                EventDispatcher oObj = (EventDispatcher) this.target;
                int typeRes = oObj.windowIndex;

                EventListener oService =
                        (EventListener) this.value;

                java.lang.Exception err =
                        (java.lang.Exception) this.extra;

                oService.onError(typeRes,
                        oObj.periodId,
                        err);

            } break;


            case 1: {

                VideoEventDispatcher dispatcher =
                        (VideoEventDispatcher) this.target;

                // getClass() throws NullPointerException on a null target, so a missing dispatcher
                // fails here before its listener is read.
                dispatcher.getClass();

                PlayerImpl player =
                        ((ComponentListener) dispatcher.listener).player;

                player.getClass();

                AnalyticsCollector collector =
                        player.analytics;

                EventTime eventTime =
                        collector.readingEventTime();

                // This differs from case 7 only in the event code and the last constructor
                // argument (1 here, 0 there).
                collector.sendEvent(eventTime,
                        1017,
                        new FormatChangedEvent(
                                eventTime,
                                (Format) this.value,
                                (ReuseEvaluation) this.extra,
                                1));
            } break;


            case 2: {

                SurfaceSyncer syncer =
                        (SurfaceSyncer) this.target;

                syncer.getClass();

                android.view.SurfaceView sv =
                        (android.view.SurfaceView) this.value;

                android.view.AttachedSurfaceControl surface =
                        sv.getRootSurfaceControl();

                // Without a root surface control nothing happens, and the pending task in extra is
                // not run either.
                if (surface != null) {

                    android.window.SurfaceSyncGroup group =
                            SyncGroupFactory.create();

                    // The group is stored on the syncer before the surface is added, so the syncer
                    // holds it while the pending task runs.
                    syncer.syncGroup = group;

                    boolean applied =
                            group.add(surface,
                                    new CallbackRunnable(4));

                    // add() must return true; otherwise checkState fails and the pending task and
                    // transaction are skipped.
                    Diagnostics.checkState(applied);

                    ((PendingTask) this.extra).run();

                    // The transaction is applied only after the pending task has run, so it covers
                    // whatever that task changed.
                    SurfaceCompat.applyOnDraw(
                            surface,
                            Transactions.create()
                    );
                }

            } break;


            case 3: {

                androidx.emoji2.text.BackgroundDefaultLoader loaderTask = (androidx.emoji2.text.BackgroundDefaultLoader) this.target;
                com.bumptech.glide.MetadataRepoLoaderCallback callback = (com.bumptech.glide.MetadataRepoLoaderCallback) this.value;
                java.util.concurrent.ThreadPoolExecutor executor = (java.util.concurrent.ThreadPoolExecutor) this.extra;
                loaderTask.getClass();

                try {

                    EmojiFontConfig config =
                            com.bumptech.glide.CommonUtil.defaultEmojiConfig(loaderTask.appContext);

                    // A null config is turned into an exception so that the catch below reports it
                    // through the same failure path as any other error.
                    if (config == null) {

                        throw new java.lang.RuntimeException(
                                "EmojiCompat font provider not available on this device."
                        );
                    }

                    androidx.emoji2.text.FontRequestMetadataLoader fontLoader =
                            (androidx.emoji2.text.FontRequestMetadataLoader) config.loader;

                    // The executor is swapped in while holding the loader's lock, so other code
                    // that takes that lock sees a consistent executor.
                    synchronized (fontLoader.lock) {
                        fontLoader.loaderExecutor = executor;
                    }

                    // The callback is wrapped together with the executor, which lets the load
                    // outcome reach the caller along with that executor.
                    config.loader.load(
                            new androidx.emoji2.text.ShutdownCallback(callback, executor)
                    );

                } catch (java.lang.Throwable failure) {

                    // Any Throwable, from the config lookup or from load(), is reported to the
                    // callback and the executor is shut down so that no worker threads are left
                    // behind.
                    callback.onFailed(failure);
                    executor.shutdown();
                }
            } break;


            case 4: {

                java.util.ArrayList operations = (java.util.ArrayList) this.target;
                Operation operation = (Operation) this.value;
                androidx.fragment.app.SpecialEffectsController controller = (androidx.fragment.app.SpecialEffectsController) this.extra;

                controller.getClass();

                // The operation may already have been removed by another path, so its final state
                // is applied at most once per removal.
                if (!operations.contains(operation)) return;

                operations.remove(operation);

                android.view.View view =
                        operation.fragment.view;

                // finalState is read from the operation and passed on unchanged to the view.
                int alpha =
                        operation.finalState;

                android.support.v4.media.session.MiscUtil
                        .applyState(view,
                                alpha);

            } break;


            case 5: {

                androidx.fragment.app.SpecialEffectsController controller = (androidx.fragment.app.SpecialEffectsController) this.target;

                EffectInfo info = (androidx.fragment.app.AnimationInfo) this.extra;

                // The transition on the container is ended before info is completed, so the view
                // has left the transition by the time completion runs.
                controller.container.endViewTransition((android.view.View) this.value);

                info.complete();

            } break;


            case 6: {

                com.fongmi.android.tv.bean.Site site = (com.fongmi.android.tv.bean.Site) this.value;

                java.lang.String vod = (java.lang.String) this.extra;

                com.fongmi.android.tv.ui.activity.VideoActivity act =
                        (com.fongmi.android.tv.ui.activity.VideoActivity) this.target;

                int QUESTION =
                        com.fongmi.android.tv.ui.activity.VideoActivity.requestCode;

                act.getClass();

                // Every Throwable thrown by loadDetail is caught here, so none of them ever
                // escapes from run().
                try{ act.viewModel.loadDetail(site, vod, true); }
                catch (Throwable ignored){}

            } break;


            case 7: {

                AudioEventDispatcher dispatcher = (AudioEventDispatcher) this.target;
                dispatcher.getClass();

                PlayerImpl player = dispatcher.listener.player;

                player.getClass();


                AnalyticsCollector collector = player.analytics;

                EventTime eventTime = collector.readingEventTime();

                collector.sendEvent(
                        eventTime,
                        1009,
                        new FormatChangedEvent(
                                eventTime,
                                (Format) this.value,
                                (ReuseEvaluation) this.extra,
                                0
                        )
                );

            } break;


            case 8: {

                ValueHolder holder =
                        ((LoadCallback) this.target)
                                .holder;

                java.lang.String url = (java.lang.String) this.value;

                LoadRequest request =
                        (LoadRequest) holder.value;

                // The URL is written into the shared request before loading, so the source and the
                // task see the new address.
                request.url = url;

                LoadSource source =
                        (LoadSource) this.extra;

                LoadResult result =
                        source.load();

                LoadTask task =
                        request.task;

                // A null result leaves the cache and the loaded flag untouched; the task still
                // finishes below.
                if (result != null) {

                    Loader loader =
                            task.loader;

                    int id = source.getId();

                    ResultCache pak =
                            loader.cache;

                    // The result is cached under the source's id; a second load with the same id
                    // replaces the earlier entry.
                    pak.entries.put(id, result);
                    task.loaded = true;
                }

                // finish() runs whether or not a result was loaded, so callers are notified in
                // both cases.
                task.finish();

            } break;


            case 9: {

                androidx.lifecycle.MutableLiveData liveData =
                        ((androidx.lifecycle.MutableLiveData) this.value);

                java.util.concurrent.Callable oTask =
                        (java.util.concurrent.Callable) this.extra;

                SiteViewModel model =
                        (SiteViewModel) this.target;

                model.getClass();

                com.fongmi.android.tv.bean.Result res = null;

                try{

                    // Thread.interrupted() also clears the interrupt flag; an already interrupted
                    // thread skips the fetch and posts nothing.
                    if (!java.lang.Thread.interrupted()){

                        java.util.concurrent.Future fut =
                                model.executor.submit(oTask);

                        // Waits at most Constants.TIMEOUT milliseconds; on timeout get() throws
                        // TimeoutException, which has no cause, so the catch posts an empty
                        // result.
                        res = (com.fongmi.android.tv.bean.Result)
                                fut.get(
                                        Constants.TIMEOUT,
                                        java.util.concurrent.TimeUnit.MILLISECONDS
                                );

                        liveData.postValue(res);
                    }

                }catch (java.lang.Throwable error){

                    // Interruption posts nothing. This second interrupted() call also clears the
                    // flag if it was set while waiting.
                    if (!(error instanceof java.lang.InterruptedException)
                            && !java.lang.Thread.interrupted()){

                        // Exceptions thrown by the callable reach here wrapped in an
                        // ExecutionException, so the cause is checked; a SourceException's message
                        // becomes an error result.
                        if (error.getCause() instanceof SourceException){

                            com.fongmi.android.tv.bean.Result failed =
                                    com.fongmi.android.tv.bean.Result.error(
                                            error.getCause().getMessage()
                                    );

                            liveData.postValue(failed);

                        } else {

                            liveData.postValue(
                                    com.fongmi.android.tv.bean.Result.empty()
                            );
                        }

                        // Detailed logging happens only when the debug preference is true; the
                        // stack trace below is printed either way.
                        if (Prefs
                                .getBoolean("debug", false)){

                            Logger
                                    .tag("Throwable")
                                    .error(error,
                                            error.getMessage());
                        }

                        error.printStackTrace();
                    }
                }

            } break;


            case 10: {

                QueueListener listener = (QueueListener) this.target;

                listener.getClass();


                ReleaseListener queue =
                        ((ReleaseSource)
                                this.value).getQueue();

                AnalyticsCollector collector =
                        listener.analytics;

                PlayerImpl player =
                        collector.player;

                player.getClass();


                QueueTracker tracker =
                        collector.queueTracker;

                tracker.getClass();

                // The tracker keeps its own copy of the queue, so later changes to the source's
                // queue do not reach it.
                tracker.queue = ReleaseBuffer.copyOf(queue);

                // With an empty queue, firstId and currentId keep their previous values and extra
                // is not read.
                if (!queue.isEmpty()){

                    tracker.firstId = (PeriodId) queue.get(0);

                    PeriodId current =
                            (PeriodId) this.extra;

                    // When the queue is non-empty, extra must be a non-null PeriodId; getClass()
                    // throws on null before currentId is set.
                    current.getClass();

                    tracker.currentId = current;
                }

                // resolvedId is computed only once; later runs keep the earlier value until
                // something else clears it.
                if (tracker.resolvedId == null){

                    tracker.resolvedId =
                            QueueTracker
                                    .resolve(
                                            player,
                                            (ReleaseBuffer) tracker.queue,
                                            (PeriodId) tracker.firstId,
                                            (Timeline) tracker.timeline
                                    );
                }

                // The tracker is refreshed with the player's current timeline after the ids are
                // set, so update() sees the new queue and ids.
                tracker.update(
                        player.getTimeline());

            } break;


            case 11: {

                AnalyticsCollector collector =
                        (AnalyticsCollector) ((ForwardingListener) this.target).dispatcher.listener;

                // The pair carries the window index as first and the period id as second; they are
                // unboxed and cast in that order.
                android.util.Pair pak = (android.util.Pair) this.value;

                collector.onError(
                        (java.lang.Integer) pak.first,
                        (PeriodId) pak.second,
                        (java.lang.Exception) this.extra
                );

            } break;


            default: {

                ParseWebView job =
                        (ParseWebView) this.target;

                // job is used only for its key, source, script and callback; a new view is built
                // below rather than reusing job.
                job.getClass();

                com.fongmi.android.tv.App application =
                        com.fongmi.android.tv.App.instance;

                // Preference 0 forces the system web view; any other value lets the SDK pick its
                // own core. This must happen before the view is created.
                if (Prefs.getInt(
                        "parse_webview", 0) == 0){

                    com.tencent.smtt.sdk.QbSdk.forceSysWebView();

                } else {

                    com.tencent.smtt.sdk.QbSdk.unForceSysWebView();
                }

                // The view is built on the application context, so it is not tied to any activity.
                ParseWebView wv =
                        new ParseWebView(application);

                wv.pendingTask =
                        new WebViewTask(wv,1);

                wv.urls = new java.util.LinkedHashSet();

                // A prebuilt text/plain, utf-8 response is stored on the view as emptyResponse.
                wv.emptyResponse =
                        new com.tencent.smtt.export.external.interfaces.WebResourceResponse(
                                "text/plain",
                                "utf-8",
                                new java.io.ByteArrayInputStream("".getBytes())
                        );

                wv.getSettings().setSupportZoom(true);
                wv.getSettings().setSupportZoom(true);
                wv.getSettings().setUseWideViewPort(true);
                wv.getSettings().setDatabaseEnabled(true);
                // Network images are blocked while scripts and DOM storage stay enabled, so pages
                // run without downloading pictures.
                wv.getSettings().setBlockNetworkImage(true);
                wv.getSettings().setDomStorageEnabled(true);
                wv.getSettings().setJavaScriptEnabled(true);
                wv.getSettings().setBuiltInZoomControls(true);
                wv.getSettings().setDisplayZoomControls(false);
                wv.getSettings().setLoadWithOverviewMode(true);
                // The user agent comes from the ua preference.
                wv.getSettings().setUserAgentString(
                        Prefs.getString("ua",""));

                wv.getSettings().setMediaPlaybackRequiresUserGesture(false);

                wv.getSettings()
                        .setJavaScriptCanOpenWindowsAutomatically(false);

                wv.getSettings()
                        .setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);

                wv.setWebViewClient(
                        new ParseWebClient(wv));

                wv.setWebChromeClient(
                        new ParseChromeClient());

                // The view registers itself as the script interface under the name android, so
                // page scripts can call its exposed methods.
                wv.addJavascriptInterface(wv,"android");

                // A notice is shown only when getIsX5Core reports true.
                if (wv.getIsX5Core()){

                    Notify
                            .show(R.string.x5webview_parsing);
                }

                // The map in value and the string in extra come from this runnable, while the
                // remaining arguments come from job.
                wv.start(
                        job.key,
                        job.source,
                        (java.util.Map)this.value,
                        (java.lang.String)this.extra,
                        job.script,
                        job.callback,
                        false
                );

            } break;
        }
    }
}
