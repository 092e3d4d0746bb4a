/*
 * One object serves several callback interfaces, and target holds whatever each one acts on.
 * onActivityResult and invoke switch on kind to decide how to read target. onResult, onItemClick
 * and run ignore kind and cast target directly. A kind or target that does not match the callback
 * being called fails with a ClassCastException when that callback runs.
 */
package app.ui.dialog;

import metadata.Metadata;

import player.Listener;
import player.PlaybackInfo;
import player.PlaybackParams;
import player.PlayerError;
import player.TrackSelection;

import action.ListenerEvent;
import adapter.EpisodeListener;
import android.app.Activity;
import android.content.Intent;
import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import callback.BooleanCallback;

import com.fongmi.android.tv.bean.Danmaku;
import com.fongmi.android.tv.bean.Episode;
import com.fongmi.android.tv.bean.Sub;
import com.fongmi.android.tv.ui.custom.CustomMic;
import dialog.EpisodeDialog;

import org.mozilla.javascript.Context;
import org.mozilla.javascript.ContextAction;
import org.mozilla.javascript.tools.shell.Global;

public final class ResultCallback implements ActivityResultCallback, ListenerEvent, BooleanCallback, EpisodeListener, ContextAction {
    // Selects which callback body runs for this instance.
    public final int kind;
    /**
     * Its real type must match the callback that is called. For onActivityResult and invoke it
     * must also match kind.
     */
    public final Object target;

    public ResultCallback(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onActivityResult(Object o) {
        int i = this.kind;
        ActivityResult result = (ActivityResult) o;
        switch (i) {
            case 0:
                // Kind 0 handles a returned danmaku file.
                DanmakuLoader danmakuLoader = (DanmakuLoader) this.target;
                int resultCode = result.mResultCode;
                Intent intent = result.mData;
                // A cancelled picker, or one
                // returning no Intent or no data URI, adds nothing and skips the refresh.
                if (resultCode == Activity.RESULT_OK && intent != null && intent.getData() != null) {
                    // The returned URI is turned into a path and wrapped as a Danmaku. Refresh
                    // runs only after the item is added.
                    danmakuLoader.danmakuView.addDanmaku(Danmaku.from(com.bumptech.glide.CommonUtil.getPath(intent.getData())));
                    danmakuLoader.refresh();
                    return;
                }
                return;
            default:
                // Every kind other than 0 lands here, so an instance meant for invoke would fail
                // this cast.
                SubtitleLoader subtitleLoader = (SubtitleLoader) this.target;
                int subtitleResultCode = result.mResultCode;
                Intent subtitleIntent = result.mData;
                // Uses the same result-code, Intent and URI checks as the danmaku branch.
                if (subtitleResultCode == Activity.RESULT_OK && subtitleIntent != null && subtitleIntent.getData() != null) {
                    subtitleLoader.subtitleView.addSubtitle(Sub.from(com.bumptech.glide.CommonUtil.getPath(subtitleIntent.getData())));
                    subtitleLoader.refresh();
                    return;
                }
                return;
        }
    }

    @Override
    public void invoke(Object obj) {
        int i = this.kind;
        // obj is the listener being notified, and target is the value passed to it.
        Listener listener = (Listener) obj;
        switch (i) {
            case 3:
                listener.onPlaybackInfoChanged((PlaybackInfo) this.target);
                return;
            case 4:
                listener.onTracksChanged((TrackSelection) this.target);
                return;
            case 5:
                listener.onMediaInfoChanged((media.MediaInfo) this.target);
                return;
            case 6:
                // Kind 6 reads the holder's current playback info when the callback runs, not a
                // value fixed at construction.
                listener.onPlaybackInfoChanged(((state.StateHolder) this.target).current.playbackInfo);
                return;
            case 7:
                listener.onPlayerError((PlayerError) this.target);
                return;
            case 8:
                listener.onMetadata((Metadata) this.target);
                return;
            default:
                // Any kind outside 3 to 8, including 0, is treated as playback parameters.
                listener.onParamsChanged((PlaybackParams) this.target);
                return;
        }
    }

    @Override
    public void onResult(boolean success) {
        CustomMic customMic = (CustomMic) this.target;
        // A false result leaves the mic untouched.
        if (success) {
            customMic.start();
        }
    }

    @Override
    public void onItemClick(Episode episode) {
        EpisodeDialog dialog = (EpisodeDialog) this.target;
        // The click is forwarded unless the listener is active and the episode is already
        // activated. An activated episode with an active listener only refreshes; refresh runs in
        // every case.
        if (!dialog.listener.active || !episode.isActivated()) {
            dialog.listener.onEpisodeClick(episode);
        }
        dialog.refresh();
    }

    @Override
    public Object run(Context cx) {
        ((Global) this.target).init(cx);
        return null;
    }
}
