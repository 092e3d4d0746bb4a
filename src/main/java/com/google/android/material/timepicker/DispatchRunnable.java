/*
 * Bundles many small deferred jobs behind one Runnable. A constructor stores an integer selector
 * and a target object, and run() switches on the selector, casts the target to the type that case
 * expects and acts on it. Many cases scroll a list view to a chosen row, such as the selected
 * track, episode, danmaku or source. Others settle a side sheet, flush a worker after a threshold,
 * refresh clock text, report the cache size, count down a task, stop sessions or threads, and
 * renew an audio session id. Selector and target must match, or the cast in run() throws
 * ClassCastException.
 */
package com.google.android.material.timepicker;

import actions.Action;

import analytics.EventDispatcher;
import analytics.EventInfo;

import android.os.HandlerThread;
import android.os.Process;
import android.widget.TextView;

import audio.AudioManagers;

import binders.BindingTask;

import bus.Bus;

import clock.Clock;

import com.fongmi.android.tv.App;
import com.fongmi.android.tv.bean.Danmaku;
import com.fongmi.android.tv.bean.Episode;
import com.fongmi.android.tv.bean.Track;
import com.fongmi.android.tv.ui.activity.CacheActivity;
import com.fongmi.android.tv.ui.activity.LiveActivity;
import com.fongmi.android.tv.ui.activity.PositionTask;
import com.fongmi.android.tv.ui.custom.CustomRecyclerView;
import com.github.catvod.crawler.Spider;
import com.google.android.material.sidesheet.SideSheetBehavior;

import common.Holder;

import concurrent.CountdownTask;

import config.Configs;
import config.SourceConfig;

import app.ui.binding.DialogMenuBinding;
import app.ui.binding.DualRecyclerBinding;

import dialog.DanmakuDialog;
import dialog.EpisodeDialog;
import dialog.MenuDialog;
import dialog.SelectDialog;
import dialog.TrackDialog;

import drag.DragHelper;

import event.MessageEvent;

import functions.Wrapper;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Date;

import kotlin.jvm.functions.Function0;

import media.HandlerWrapper;
import media.StateTask;

import menu.MenuTask;

import page.GridPage;

import player.PlayerCore;
import player.StateUpdater;

import prefs.Prefs;

import selection.Selection;

import session.Session;
import session.SessionManager;

import sheet.SideSheetTask;

import support.FlushTimer;
import support.ListConfig;
import support.TextTask;

import ticker.ClockTick;
import ticker.TickListener;

import views.ViewRef;

// Runs one of several small tasks: the type index picks the task, the target is the object it works on.
public final class DispatchRunnable implements Runnable {
    /**
     * Values 0 to 28 each select one case in run(); the target must then be an instance of the
     * type that case casts to.
     */
    public final int type;
    public final Object target;

    /**
     * Stores the pair without checking it, so a mismatched target type only surfaces as a
     * ClassCastException when run() executes.
     */
    public /* synthetic */ DispatchRunnable(Object obj, int i) {
        this.type = i;
        this.target = obj;
    }

    /**
     * Fixes the selector to 3, so run() just invokes the function; the cast means the argument
     * must also be a Wrapper, or construction itself throws ClassCastException.
     */
    public DispatchRunnable(Function0 function0) {
        this.type = 3;
        this.target = (Wrapper) function0;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // Holds the row index found by the search loops in cases 16, 19 and 26; it stays 0 when
        // nothing matches, so those lists fall back to the first row.
        int i = 0;
        switch (this.type) {
            case 0:
                ((OoOoOo0O0o0oO0o0_2) this.target).OoOoOo0O0o0oO0o0();
                return;
            case 1:
                SideSheetTask sideSheetTask = (SideSheetTask) this.target;
                // The pending flag is cleared before either branch runs, so it is reset even when
                // neither branch acts.
                sideSheetTask.pending = false;
                SideSheetBehavior sideSheetBehavior = sideSheetTask.sheet;
                DragHelper dragHelper = sideSheetBehavior.viewDragHelper;
                // While the drag helper is still dragging, the settle step is repeated toward the
                // same target state; otherwise the state is applied only if the sheet is still in
                // state 2.
                if (dragHelper != null && dragHelper.isDragging()) {
                    sideSheetTask.settle(sideSheetTask.state);
                    return;
                }
                if (sideSheetBehavior.state == 2) {
                    sideSheetBehavior.setStateInternal(sideSheetTask.state);
                    return;
                }
                return;
            case 2:
                FlushTimer flushTimer = (FlushTimer) this.target;
                // Flushes only once elapsed reaches 300000 and then restarts the count at 0; for
                // example 299999 does nothing, while 300000 flushes and resets.
                if (flushTimer.elapsed >= 300000) {
                    flushTimer.worker.flush();
                    flushTimer.elapsed = 0L;
                    return;
                }
                return;
            case 3:
                ((Function0) (Wrapper) this.target).invoke();
                return;
            case 4:
                Clock clock = ((ClockTick) this.target).clock;
                Date date = clock.date;
                try {
                    // The same Date object is updated in place, so the callback and every view are
                    // given one shared instant.
                    date.setTime(System.currentTimeMillis());
                    TickListener tickListener = clock.callback;
                    if (tickListener != null) {
                        tickListener.onTick();
                    }
                    // Null entries in views are skipped; each remaining view receives the same
                    // formatted text.
                    for (TextView textView : clock.views) {
                        if (textView != null) {
                            textView.setText(clock.format.format(date));
                        }
                    }
                    return;
                } catch (Exception e) {
                    // a failed update is skipped until the next tick
                    return;
                }
            case 5:
                // Measures the cache directory size in bytes on the calling thread, then posts the
                // formatted result through App.post.
                long totalBytes = com.bumptech.glide.MetadataRepoLoaderCallback.sizeOf(com.bumptech.glide.FileUtil.getCacheDir());
                String sizeText;
                // Zero or negative totals skip the logarithm, because log10 of 0 is negative
                // infinity and would not give a usable unit index.
                if (totalBytes <= 0L) {
                    sizeText = "0 KB";
                } else {
                    String[] units = {"bytes", "KB", "MB", "GB", "TB"};
                    double size = totalBytes;
                    // Picks the unit by powers of 1024, for example 1536 bytes gives
                    // log10(1536)/log10(1024) ≈ 1.06, so index 1, 1536/1024 = 1.5 and the text
                    // "1.5 KB". A total of 500 gives index 0 and "500 bytes".
                    int unitIndex = (int) (Math.log10(size) / Math.log10(1024.0));
                    sizeText = new DecimalFormat("#,##0.#").format(size / Math.pow(1024.0, unitIndex)) + " " + units[unitIndex];
                }
                App.post(new TextTask((CacheActivity) this.target, sizeText, 3));
                return;
            case 6:
                Prefs.put(Boolean.FALSE, "boot_live");
                LiveActivity.start(App.activity);
                return;
            case 7:
                ((GridPage) this.target).binding.grid.moveToPosition(0);
                return;
            case 8:
                ((Spider) this.target).destroy();
                return;
            case 9:
                ((HandlerThread) this.target).quit();
                return;
            case 10:
                SessionManager sessionManager = (SessionManager) this.target;
                Session session = sessionManager.session;
                // The session may be null; reset() runs in either case.
                if (session != null) {
                    session.stop();
                }
                sessionManager.reset();
                return;
            case 11:
                String text = ((Session) this.target).text;
                Bus.getDefault().post(new MessageEvent(text, 5, 0, -1));
                return;
            case 12:
                EventDispatcher dispatcher = (EventDispatcher) this.target;
                // One EventInfo is used both as the send argument and inside the Action, and the
                // listeners are released only after the send.
                EventInfo eventInfo = dispatcher.createEventInfo();
                dispatcher.send(eventInfo, 1028, new Action(eventInfo, 14));
                dispatcher.listeners.release();
                return;
            case 13:
                CountdownTask countdownTask = (CountdownTask) this.target;
                // Holding the lock makes the cancelled check, the decrement and the completion or
                // failure one step for every thread that locks the same object.
                synchronized (countdownTask.lock) {
                    if (!countdownTask.cancelled) {
                        // Each run counts down by one. Reaching exactly 0 completes the task and
                        // going below 0 fails it, so remaining 1 completes while remaining 0
                        // fails; a cancelled task is left untouched.
                        long remaining = countdownTask.remaining - 1;
                        countdownTask.remaining = remaining;
                        if (remaining <= 0) {
                            if (remaining < 0) {
                                countdownTask.fail(new IllegalStateException());
                            } else {
                                countdownTask.complete();
                            }
                        }
                    }
                }
                return;
            case 14:
                ((MenuTask) this.target).binding.recycler.moveToPosition(0);
                return;
            case 15:
                Holder holder = (Holder) this.target;
                ((DialogMenuBinding) holder.owner).recycler.moveToPosition(holder.position);
                return;
            case 16:
                DanmakuDialog danmakuDialog = (DanmakuDialog) this.target;
                CustomRecyclerView danmakuView = danmakuDialog.binding.recycler;
                int danmakuIndex = 0;
                // Linear search for the first selected danmaku; the item list is re-read on each
                // pass, and the first match ends the loop.
                while (true) {
                    ArrayList danmakuList = (ArrayList) danmakuDialog.adapter.items;
                    if (danmakuIndex >= danmakuList.size()) {
                        break;
                    }
                    if (((Danmaku) danmakuList.get(danmakuIndex)).isSelected()) {
                        i = danmakuIndex;
                        break;
                    }
                    danmakuIndex++;
                }
                danmakuView.moveToPosition(i);
                return;
            case 17:
                ((MenuDialog) this.target).binding.recycler.moveToPosition(0);
                return;
            case 18:
                BindingTask adapterTask = (BindingTask) this.target;
                ((DualRecyclerBinding) adapterTask.binding).firstView.moveToPosition(adapterTask.adapter.position);
                return;
            case 19:
                EpisodeDialog episodeDialog = (EpisodeDialog) this.target;
                int episodeIndex = 0;
                while (true) {
                    // Finds the first activated episode, with the same fallback to row 0 when none
                    // is active.
                    if (episodeIndex >= ((ArrayList) episodeDialog.adapter.items).size()) {
                        break;
                    }
                    if (((Episode) ((ArrayList) episodeDialog.adapter.items).get(episodeIndex)).isActivated()) {
                        i = episodeIndex;
                        break;
                    }
                    episodeIndex++;
                }
                // Selects the active episode at once, then posts a PositionTask for the same index
                // 300 ms later.
                episodeDialog.binding.episodeGrid.setSelectedPosition(i);
                episodeDialog.binding.episodeGrid.postDelayed(new PositionTask(episodeDialog, i, 6), 300L);
                return;
            case 20:
                ((DialogMenuBinding) ((BindingTask) this.target).binding).recycler.moveToPosition(Selection.getIndex());
                return;
            case 21:
                CustomRecyclerView listView = ((DualRecyclerBinding) ((BindingTask) this.target).binding).firstView;
                ListConfig listConfig = Configs.listConfig;
                // indexOf returns -1 when the selected item is not in the list, and that value is
                // passed on unchanged.
                listView.moveToPosition(listConfig.getItems().indexOf(listConfig.getSelected()));
                return;
            case 22:
                ((DialogMenuBinding) ((BindingTask) this.target).binding).recycler.moveToPosition(0);
                return;
            case 23:
                ((DialogMenuBinding) ((BindingTask) this.target).binding).recycler.moveToPosition(Selection.getLastIndex());
                return;
            case 24:
                SelectDialog selectDialog = (SelectDialog) this.target;
                selectDialog.binding.recycler.moveToPosition(selectDialog.adapter.position);
                return;
            case 25:
                CustomRecyclerView sourceView = (CustomRecyclerView) ((ViewRef) ((Holder) this.target).target).view;
                SourceConfig sourceConfig = Configs.sourceConfig;
                // The current source's position comes from indexOf, which gives -1 if it is absent
                // from the list.
                sourceView.moveToPosition(sourceConfig.getSources().indexOf(sourceConfig.getCurrent()));
                return;
            case 26:
                TrackDialog trackDialog = (TrackDialog) this.target;
                CustomRecyclerView trackView = trackDialog.binding.recycler;
                int trackIndex = 0;
                // Same first-selected search as the danmaku case, here over tracks.
                while (true) {
                    ArrayList trackList = (ArrayList) trackDialog.adapter.items;
                    if (trackIndex >= trackList.size()) {
                        break;
                    }
                    if (((Track) trackList.get(trackIndex)).isSelected()) {
                        i = trackIndex;
                        break;
                    }
                    trackIndex++;
                }
                trackView.moveToPosition(i);
                return;
            case 27:
                StateUpdater stateUpdater = (StateUpdater) this.target;
                // The player is updated only when the config is enabled; otherwise the run does
                // nothing.
                if (stateUpdater.config.enabled) {
                    stateUpdater.controller.player.update(3, false);
                    return;
                }
                return;
            case 28:
                PlayerCore playerCore = (PlayerCore) this.target;
                // A new audio session id is generated and stored in the holder's state before any
                // posting. The StateTask carrying it is posted only while the handler's looper
                // thread is alive; if that thread has ended, the state is still updated but no
                // task is posted.
                Integer audioSessionId = AudioManagers.get(playerCore.context).generateAudioSessionId();
                Holder sessionHolder = playerCore.audioSession;
                sessionHolder.state = audioSessionId;
                StateTask stateTask = new StateTask(sessionHolder, audioSessionId, 0);
                HandlerWrapper handlerWrapper = (HandlerWrapper) sessionHolder.target;
                if (handlerWrapper.handler.getLooper().getThread().isAlive()) {
                    handlerWrapper.post(stateTask);
                    return;
                }
                return;
            default:
                // Any other index lowers the calling thread to the background priority
                // before running the wrapped Runnable.
                Process.setThreadPriority(Process.THREAD_PRIORITY_BACKGROUND);
                ((Runnable) this.target).run();
                return;
        }
    }
}
