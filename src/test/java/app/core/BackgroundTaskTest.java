/*
 * Tests three background helpers: the update prompt dialog, off-thread AudioTrack release, and a
 * parse job that tries several parsers until one succeeds. Work posted to the main looper only
 * runs when idle drains it, so each test calls idle before it asserts on callbacks or dialog
 * state.
 */
package app.core;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.media.AudioFormat;
import android.media.AudioManager;
import android.media.AudioTrack;
import android.os.Handler;
import android.os.Looper;

import com.fongmi.android.tv.bean.Parse;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import app.live.AudioTrackReleaser;
import app.live.AudioTrackConfig;
import app.parse.ParseJob;
import app.update.Updater;
import mockwebserver3.MockResponse;
import mockwebserver3.MockWebServer;

@RunWith(RobolectricTestRunner.class)
public class BackgroundTaskTest {

    /**
     * Runs every task queued on the main looper so that posted callbacks take effect.
     */
    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void updateDialog() {
        Activity a = Robolectric.buildActivity(Activity.class).setup().get();
        Updater u = new Updater();
        // A second prompt must dismiss the first dialog and show a new one with the new version
        // and text.
        u.prompt(a, "1.2", "old");
        idle();
        Dialog first = u.dialog;
        u.prompt(a, "1.3", "fixes");
        idle();
        assertFalse(first.isShowing());
        assertTrue(u.dialog.isShowing());
        assertEquals("Version 1.3", u.binding.version.getText().toString());
        assertEquals("fixes", u.binding.desc.getText().toString());
        // The dialog cannot be cancelled, so only the cancel button closes it.
        assertFalse(shadowOf(u.dialog).isCancelable());
        u.binding.cancel.performClick();
        assertFalse(u.dialog.isShowing());
    }

    @Test
    public void audioRelease() throws Exception {
        AudioTrack track = new AudioTrack(AudioManager.STREAM_MUSIC, 44100, AudioFormat.CHANNEL_OUT_STEREO,
                AudioFormat.ENCODING_PCM_16BIT, 4096, AudioTrack.MODE_STREAM);
        List<Object> released = new ArrayList<>();
        AudioTrackConfig config = new AudioTrackConfig();
        AudioTrackReleaser.release(track, released::add, new Handler(Looper.getMainLooper()), config);
        // Polls up to 1000 × 20 ms = 20 s for the release executor to finish and clear itself.
        for (int i = 0; i < 1000 && AudioTrackReleaser.releaseExecutor != null; i++) Thread.sleep(20);
        assertNull(AudioTrackReleaser.releaseExecutor);
        // When the release completes, the pending count is back to 0 and the track is
        // uninitialized.
        assertEquals(0, AudioTrackReleaser.pendingReleaseCount);
        assertEquals(AudioTrack.STATE_UNINITIALIZED, track.getState());
        // The config is handed back through the main-looper handler, so it only arrives after
        // idle.
        idle();
        assertEquals(List.of(config), released);
    }

    private static Parse parse(String name, String url) {
        Parse p = new Parse();
        p.name = name;
        p.url = url;
        return p;
    }

    @Test
    public void parseLatchAndSuccess() throws Exception {
        List<Object> got = new ArrayList<>();
        // The callback records the parser name, the result URL and the headers map as one string.
        ParseJob job = new ParseJob((url, from, headers) -> got.add(from + " " + url + headers));
        try (MockWebServer server = new MockWebServer()) {
            server.enqueue(new MockResponse.Builder().body("{\"url\":\"http://v\"}").build());
            server.start();
            // The bad parser points at port 1 on loopback, where the connection fails, so only the
            // ok parser can answer.
            job.executeAll(List.of(parse("bad", "http://127.0.0.1:1/?k="), parse("ok", server.url("/?k=").toString())), "x");
        }
        idle();
        // One success is delivered, and its empty headers print as {}.
        assertEquals(List.of("ok http://v{}"), got);
        // The callback is cleared after the success.
        assertNull(job.callback);
        // Runs a task against the job whose callback is now null; the test passes only if this
        // does not throw.
        new BackgroundTask(job, Map.of(), "u", "n", 3).run();
    }
}
