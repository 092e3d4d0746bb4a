/*
 * Drives ResultCallback, built from a target object and an int, through the callback roles it
 * takes in the dialogs: file-picker activity results, player listener dispatch, permission
 * results, episode item clicks and a Rhino context action. Each test wraps a fresh real target and
 * then checks that target's state, or what reached a recording listener, rather than the callback
 * itself.
 */
package app.ui.dialog;

import static org.junit.Assert.*;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import androidx.activity.result.ActivityResult;
import androidx.leanback.widget.VerticalGridView;
import com.fongmi.android.tv.bean.Episode;
import com.fongmi.android.tv.ui.adapter.SelectAdapter;
import com.fongmi.android.tv.ui.custom.CustomMic;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.mozilla.javascript.ContextFactory;
import org.mozilla.javascript.tools.shell.Global;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import java.util.ArrayList;
import java.util.List;
import dialog.EpisodeDialog;
import player.Listener;
import player.PlaybackInfo;
import state.StateHolder;

@RunWith(RobolectricTestRunner.class)
public class ResultCallbackTest {

    private final Context ctx = RuntimeEnvironment.getApplication();
    /**
     * -1 is Activity.RESULT_OK; the data Uri's path, "/a.xml", is what the loaders are expected to
     * pick up.
     */
    private final ActivityResult ok = new ActivityResult(-1, new Intent().setData(Uri.parse("file:///a.xml")));

    @Test
    public void filesPicked() {
        DanmakuLoader danmaku = new DanmakuLoader();
        SubtitleLoader subtitle = new SubtitleLoader();
        // The same successful result goes to both loaders, with 0 for danmaku and 1 for subtitles.
        new ResultCallback(danmaku, 0).onActivityResult(ok);
        new ResultCallback(subtitle, 1).onActivityResult(ok);
        assertEquals("/a.xml", danmaku.adapter.items.get(0).toString());
        assertEquals("/a.xml", subtitle.subtitleView.items.get(0).path);
        // The subtitle view and its adapter must hold equal item lists after the pick, so the
        // picked file shows up in both.
        assertEquals(subtitle.subtitleView.items, subtitle.adapter.items);
    }

    @Test
    public void playerEvents() {
        List<Object> got = new ArrayList<>();
        StateHolder holder = new StateHolder();
        holder.current.playbackInfo = new PlaybackInfo();
        // With 6, invoke hands the holder's current PlaybackInfo to the listener's
        // onPlaybackInfoChanged.
        new ResultCallback(holder, 6).invoke(new Listener() {
            public void onPlaybackInfoChanged(PlaybackInfo info) { got.add(info); }
        });
        // Exactly one call, carrying the holder's own PlaybackInfo object.
        assertEquals(List.of(holder.current.playbackInfo), got);
    }

    @Test
    public void micPermission() {
        CustomMic mic = new CustomMic(ctx, null);
        // A denied result leaves the mic inactive, and a granted one then activates it, so the
        // same target reflects each latest result.
        new ResultCallback(mic, 0).onResult(false);
        assertFalse(mic.isActivated());
        new ResultCallback(mic, 0).onResult(true);
        assertTrue(mic.isActivated());
    }

    @Test
    public void episodeClick() {
        VerticalGridView grid = new VerticalGridView(ctx, null);
        EpisodeDialog dialog = new EpisodeDialog(ctx, new EpisodeDialog.Binding(grid), new SelectAdapter(List.of(1, 2), 0));
        List<Episode> clicked = new ArrayList<>();
        dialog.listener = new EpisodeDialog.Listener() {
            public void onEpisodeClick(Episode episode) { clicked.add(episode); }
        };
        dialog.listener.active = true;
        Episode two = new Episode("2", false);
        // The first row is kept so the test can later tell whether the grid built new row views.
        android.view.View row = grid.getChildAt(0);
        // The episode built with true is not passed on to the listener. Only the second click, on
        // "2", is recorded.
        new ResultCallback(dialog, 0).onItemClick(new Episode("1", true));
        new ResultCallback(dialog, 0).onItemClick(two);
        assertEquals(List.of(two), clicked);
        // Two rows remain, and the first is a new view, so the grid was rebound after the clicks.
        assertTrue(grid.getChildCount() == 2 && grid.getChildAt(0) != row);
    }

    @Test
    public void scriptScope() {
        Global global = new Global();
        // ContextFactory.call runs the callback inside a Rhino Context, and the test then expects
        // the Global scope to have been initialized there.
        ContextFactory.getGlobal().call(new ResultCallback(global, 0));
        assertTrue(global.isInitialized());
    }
}
