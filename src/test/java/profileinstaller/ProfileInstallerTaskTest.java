/*
 * Tests ProfileInstallerTask, whose int constructor argument selects unrelated roles. These
 * include pool factory and resetter, reader of a timestamp from HTTP data, digest updater, result
 * and progress logger, key cache, session factory, channel factory, and the static emoji deletion
 * helper. TASK, kind 0, serves every test that needs that kind, and the other kinds are built
 * inline.
 */
package profileinstaller;

import static org.junit.Assert.*;

import android.net.Uri;
import android.support.v4.media.session.PartsHolder;
import android.text.Selection;
import android.text.SpannableStringBuilder;

import androidx.emoji2.text.EmojiSpan;
import app.danmaku.DanmakuClickListener;
import cache.CacheKey;
import channel.DirectDataChannel;
import channel.SocketDataChannel;
import datasource.HttpUpstreamSource;
import datasource.RequestSpec;
import datasource.SourceInputStream;
import input.TextInputConnection;
import java.io.IOException;
import java.security.MessageDigest;
import java.text.ParseException;
import java.util.List;
import java.util.concurrent.TimeUnit;
import mockwebserver3.MockResponse;
import mockwebserver3.MockWebServer;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;
import pool.DigestHolder;
import session.DefaultSession;
import session.SessionEvent;

@RunWith(RobolectricTestRunner.class)
public class ProfileInstallerTaskTest {

    private static final ProfileInstallerTask TASK = new ProfileInstallerTask(0);

    /**
     * Queues the body, then reads it through an HTTP-backed SourceInputStream whose spec points at
     * /t on the mock server.
     */
    private static Object read(MockWebServer s, String body) throws Exception {
        s.enqueue(new MockResponse.Builder().body(body).build());
        RequestSpec spec = new RequestSpec(Uri.parse(s.url("/t").toString()), 0, 1, null, null, 0, -1, null, 0);
        return TASK.read(null, new SourceInputStream(new HttpUpstreamSource(), spec));
    }

    /**
     * Puts an EmojiSpan over the first two chars, which are one surrogate pair in the tests, and
     * places the cursor at the given offset.
     */
    private static SpannableStringBuilder text(String s, int cursor) {
        SpannableStringBuilder t = new SpannableStringBuilder(s);
        t.setSpan(new EmojiSpan(), 0, 2, 0);
        Selection.setSelection(t, cursor);
        return t;
    }

    private static boolean del(SpannableStringBuilder t, int before, int after, boolean soft) {
        return ProfileInstallerTask.deleteEmojiAt(null, t, before, after, soft);
    }

    @Test
    public void opensGetConnection() throws Exception {
        try (MockWebServer s = new MockWebServer()) {
            s.start(0);
            s.enqueue(new MockResponse.Builder().body("ok").build());
            assertEquals(200, ProfileInstallerTask.openGetConnection(s.url("/g").toString()).connection.getResponseCode());
            assertEquals("GET", s.takeRequest(5, TimeUnit.SECONDS).getMethod());
        }
    }

    @Test
    @SuppressWarnings("unchecked")
    public void poolFactoryAndResetter() {
        List<Object> list = (List<Object>) TASK.create();
        list.add(1);
        // Kind 3 resets a pooled list by emptying it.
        new ProfileInstallerTask(3).clear(list);
        assertTrue(list.isEmpty());
        assertTrue(new ProfileInstallerTask(6).create() instanceof DanmakuClickListener);
        assertEquals("SHA-256", ((DigestHolder) new ProfileInstallerTask(1).create()).messageDigest.getAlgorithm());
    }

    @Test
    public void readParsesFirstLineAndPassesErrorsOn() throws Exception {
        try (MockWebServer s = new MockWebServer()) {
            s.start(0);
            // The first line is parsed as an ISO-8601 UTC time with milliseconds and returned as
            // epoch millis, and the text after the newline is ignored.
            assertEquals(1403219262123L, read(s, "2014-06-19T23:07:42.123Z\nx"));
            // An unparsable line throws ParseException. An empty body yields no line, which
            // surfaces as NullPointerException.
            assertThrows(ParseException.class, () -> read(s, "soon"));
            assertThrows(NullPointerException.class, () -> read(s, ""));
        }
    }

    @Test
    public void keyUpdaterLeavesDigest() throws Exception {
        MessageDigest d = MessageDigest.getInstance("MD5");
        // The updater adds nothing, so the digest still equals that of empty input.
        TASK.update(new byte[] {1}, "v", d);
        assertArrayEquals(MessageDigest.getInstance("MD5").digest(), d.digest());
    }

    @Test
    public void logsResultsAndProgress() {
        Throwable e = new IOException();
        // Levels are android.util.Log priorities, where 3 is debug and 6 is error. The expected
        // string has one entry per code 1 to 12 plus one more entry. Only codes 6 to 8 log at
        // error with the IOException attached, and codes 9 and 12 log an empty message.
        for (int code = 1; code <= 12; code++) {
            TASK.onResult(code, code >= 6 && code <= 8 ? e : null);
            new ProfileInstallerTask(14).onResult(code, e);
        }
        TASK.onProgress();
        new ProfileInstallerTask(14).onProgress();
        StringBuilder s = new StringBuilder();
        for (ShadowLog.LogItem i : ShadowLog.getLogsForTag("ProfileInstaller")) {
            s.append(i.type).append(i.msg.replace("RESULT_", "")).append(i.throwable == e ? "!" : "").append(' ');
        }
        assertEquals("3INSTALL_SUCCESS 3ALREADY_INSTALLED 3UNSUPPORTED_ART_VERSION 3NOT_WRITABLE "
                + "3DESIRED_FORMAT_UNSUPPORTED 6BASELINE_PROFILE_NOT_FOUND! 6IO_EXCEPTION! 6PARSE_EXCEPTION! 3 "
                + "3INSTALL_SKIP_FILE_SUCCESS 3DELETE_SKIP_FILE_SUCCESS 3 3DIAGNOSTIC_PROFILE_IS_COMPRESSED ", s.toString());
    }

    @Test
    public void diskCacheKeepsNothing() {
        CacheKey key = new CacheKey() {};
        // onClick stores nothing under the key, so resolve finds nothing for it.
        TASK.onClick(key, new PartsHolder());
        assertNull(TASK.resolve(key));
    }

    @Test
    public void sessionFactoryKinds() {
        assertTrue(TASK.createSession(0, 0) instanceof DefaultSession);
        TASK.onSuccess();
        TASK.onFailure(new SessionEvent());
        // Kind 9 rejects all three session calls.
        ProfileInstallerTask refusing = new ProfileInstallerTask(9);
        assertThrows(UnsupportedOperationException.class, () -> refusing.createSession(0, 0));
        assertThrows(UnsupportedOperationException.class, refusing::onSuccess);
        assertThrows(UnsupportedOperationException.class, () -> refusing.onFailure(null));
    }

    @Test
    public void pairsUdpChannels() throws Exception {
        // Kind 0 opens a socket on an even port and pairs it with a channel on the next port, the
        // usual RTP and RTCP layout.
        SocketDataChannel rtp = (SocketDataChannel) TASK.createBuffer(0);
        try {
            assertEquals(0, rtp.getLocalPort() % 2);
            assertEquals(rtp.getLocalPort() + 1, rtp.pairedChannel.getLocalPort());
        } finally {
            rtp.close();
        }
        assertEquals(10, ((DirectDataChannel) new ProfileInstallerTask(22).createBuffer(5)).channelNumber);
    }

    @Test
    public void deletesEmojiWhole() {
        int[] batch = new int[1];
        // Each begin adds 1 and each end adds 10, so a total of 33 means three begin and end
        // pairs, one for each deletion.
        TextInputConnection ic = new TextInputConnection(null) {
            public boolean beginBatchEdit() { return ++batch[0] > 0; }
            public boolean endBatchEdit() { return (batch[0] += 10) > 0; }
        };
        // soft deletes 1 before the cursor after the pair and removes the emoji. hard deletes 2
        // before offset 3, which reaches into the pair, and leaves only d. in has its cursor
        // inside the pair, yet the whole pair still goes.
        SpannableStringBuilder soft = text("\uD83D\uDE00cd", 2), hard = text("\uD83D\uDE00cd", 3), in = text("\uD83D\uDE00cd", 1);
        assertTrue(ProfileInstallerTask.deleteEmojiAt(ic, soft, 1, 0, true));
        assertTrue(ProfileInstallerTask.deleteEmojiAt(ic, hard, 2, 0, false));
        assertTrue(ProfileInstallerTask.deleteEmojiAt(ic, in, 1, 0, false));
        assertEquals("cd|d|cd|33", soft + "|" + hard + "|" + in + "|" + batch[0]);
    }

    @Test
    public void deleteEmojiRefuses() {
        SpannableStringBuilder t = text("\uD83D\uDE00cd", 2);
        assertFalse(del(null, 1, 0, true));
        // Negative lengths are refused, whichever side they are on.
        assertFalse(del(t, -1, 0, true));
        assertFalse(del(t, 0, -1, false));
        // With the cursor at the end, deleting 1 before reaches only d and not the emoji span.
        Selection.setSelection(t, 4);
        assertFalse(del(t, 1, 0, false));
        // A non-empty selection is refused.
        Selection.setSelection(t, 2, 4);
        assertFalse(del(t, 1, 0, true));
        Selection.removeSelection(t);
        assertFalse(del(t, 0, 3, false));
        // A lone low surrogate after the pair is also refused.
        assertFalse(del(text("\uD83D\uDE00\uDE00", 3), 2, 0, true));
        // None of the refused calls changed the text.
        assertEquals("\uD83D\uDE00cd", t.toString());
    }
}
