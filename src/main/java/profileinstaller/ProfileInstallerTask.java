/*
 * Implements many unrelated callback, factory and parser interfaces in one class, and the
 * immutable `kind` chosen at construction picks the behaviour of several methods. `create` hands
 * out lists, click listeners or SHA-256 digest holders, and `clear` empties the lists. `onResult`
 * and `onProgress` turn install result codes into log lines. `createBuffer` opens either one
 * direct channel or a pair of socket channels on neighbouring ports. `deleteEmojiAt` widens a
 * deletion around a collapsed cursor so that emoji spans go whole. Kind 14 silences logging, kind
 * 9 makes the session callbacks throw, and kind 22 selects the direct channel.
 */
package profileinstaller;

import android.net.Uri;
import android.support.v4.media.session.PartsHolder;
import android.text.Editable;
import android.text.Selection;
import android.util.Log;

import java.io.BufferedReader;
import java.io.File;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Serializable;
import java.net.HttpURLConnection;
import java.net.URL;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.List;

import cache.CacheKey;
import cache.FileCache;

import channel.DataChannel;
import channel.DirectDataChannel;
import channel.SocketDataChannel;

import app.danmaku.DanmakuClickListener;

import media.MediaParseException;

import http.HttpResponse;

import input.TextInputConnection;

import loader.Parser;

import options.KeyUpdater;

import parser.ValueParser;

import pool.DigestHolder;
import pool.ObjectFactory;

import recycle.Resetter;

import session.DefaultSession;
import session.Session;
import session.SessionEvent;
import session.SessionFactory;
import session.SessionListener;

import datasource.RequestSpec;
import datasource.SourceInputStream;

public final class ProfileInstallerTask implements DiagnosticsCallback, LongMapper, Resetter, Parser, SessionFactory, SessionListener, ObjectFactory, KeyUpdater, FileCache
{
    // Selects which of the implemented behaviours this instance provides.
    public final int kind;

    public ProfileInstallerTask(int kind) {
        this.kind = kind;
    }

    /**
     * Calls connect() before wrapping, so a response is built only for a connection that actually
     * opened. A malformed URL or a failed connect surfaces as an IOException to the caller.
     */
    public static HttpResponse openGetConnection(String url) throws IOException {
        HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
        connection.setRequestMethod("GET");
        connection.connect();
        return new HttpResponse(connection);
    }

    /**
     * Reset step for pooled objects made by `create` with kind 0; any object that is not a List
     * fails with ClassCastException.
     */
    @Override
    public void clear(Object obj) {
        ((List<?>) obj).clear();
    }

    @Override
    public Object create() {
        // Kind 0 gives a new ArrayList and kind 6 a new click listener. Every other kind gets a
        // fresh SHA-256 digest on each call, with NoSuchAlgorithmException turned into an
        // unchecked exception.
        switch (kind) {
            case 0:
                return new ArrayList<>();
            case 6:
                return new DanmakuClickListener();
            default:
                try {
                    return new DigestHolder(MessageDigest.getInstance("SHA-256"));
                } catch (NoSuchAlgorithmException e) {
                    throw new RuntimeException(e);
                }
        }
    }

    @Override
    public Object read(Uri uri, SourceInputStream inputStream) throws MediaParseException {
        try {
            // Only the first line of the stream is parsed, decoded with the platform default
            // charset. On an empty stream readLine returns null, and that null goes to the parser
            // as is.
            return ValueParser.parse(new BufferedReader(new InputStreamReader(inputStream)).readLine());
        } catch (Throwable th) {
            // Any failure, checked IOException included, propagates unchanged rather than wrapped,
            // through the generic rethrow below.
            throw rethrow(th);
        }
    }

    /**
     * Ignores all arguments, so the digest is left untouched.
     */
    @Override
    public void update(byte[] bytes, Object obj, MessageDigest messageDigest) {
    }

    @Override
    public void onResult(int i, Serializable serializable) {
        // Kind 14 drops every result without logging.
        if (kind == 14) {
            return;
        }
        // Codes without a case, such as 9 or 12, keep this empty message and are logged at debug
        // level.
        String msg = "";
        switch (i) {
            case 1:
                msg = "RESULT_INSTALL_SUCCESS";
                break;
            case 2:
                msg = "RESULT_ALREADY_INSTALLED";
                break;
            case 3:
                msg = "RESULT_UNSUPPORTED_ART_VERSION";
                break;
            case 4:
                msg = "RESULT_NOT_WRITABLE";
                break;
            case 5:
                msg = "RESULT_DESIRED_FORMAT_UNSUPPORTED";
                break;
            case 6:
                msg = "RESULT_BASELINE_PROFILE_NOT_FOUND";
                break;
            case 7:
                msg = "RESULT_IO_EXCEPTION";
                break;
            case 8:
                msg = "RESULT_PARSE_EXCEPTION";
                break;
            case 10:
                msg = "RESULT_INSTALL_SKIP_FILE_SUCCESS";
                break;
            case 11:
                msg = "RESULT_DELETE_SKIP_FILE_SUCCESS";
                break;
        }
        // Only these three codes log at error level, and they cast the payload to Throwable. A
        // non-Throwable payload there throws ClassCastException.
        if (i == 6 || i == 7 || i == 8) {
            Log.e("ProfileInstaller", msg, (Throwable) serializable);
        } else {
            Log.d("ProfileInstaller", msg);
        }
    }

    @Override
    public void onClick(CacheKey target, PartsHolder handler) {

    }

    @Override
    public long copy(long j) {
        return j;
    }

    @Override
    public Session createSession(int i, int i2) {
        // Arguments are ignored; each call except under kind 9 returns a new DefaultSession.
        switch (kind) {
            case 9:
                throw new UnsupportedOperationException();
            default:
                return new DefaultSession();
        }
    }

    public DataChannel createBuffer(int i) throws IOException {
        switch (kind) {
            // Opens one channel with the spec for i * 2, so i = 3 requests spec 6.
            case 22: {
                DirectDataChannel channel = new DirectDataChannel();
                channel.open(com.bumptech.glide.MetadataRepoLoaderCallback.rtpSpec(i * 2));
                return channel;
            }
            default: {
                SocketDataChannel first = new SocketDataChannel();
                SocketDataChannel second = new SocketDataChannel();
                boolean evenPort = false;
                try {
                    // Spec 0 lets the first channel take whatever local port it gets; the second
                    // is then placed next to it.
                    RequestSpec firstSpec = com.bumptech.glide.MetadataRepoLoaderCallback.rtpSpec(0);
                    first.dataSource.open(firstSpec);
                    int localPort = first.getLocalPort();
                    // Example: local port 5004 is even, so the second channel uses 5005. Port 5005
                    // is odd, so the second uses 5004.
                    if (localPort % 2 == 0) {
                        evenPort = true;
                    }
                    // The second channel takes the neighbouring port of the first one.
                    RequestSpec secondSpec = com.bumptech.glide.MetadataRepoLoaderCallback.rtpSpec(evenPort
                            ? localPort + 1 : localPort - 1);
                    second.dataSource.open(secondSpec);
                    // The channel opened on the even number is returned, holding the other one as
                    // its pair. In the odd case the variable `first` is reassigned to the second
                    // channel.
                    if (evenPort) {
                        first.pairedChannel = second;
                    } else {
                        second.pairedChannel = first;
                        first = second;
                    }
                    return first;
                } catch (IOException e) {
                    // Both channels are closed before the original exception propagates, so a
                    // half-built pair is not left open.
                    util.CloseUtils.closeQuietly(first);
                    util.CloseUtils.closeQuietly(second);
                    throw e;
                }
            }
        }
    }

    @Override
    public void onFailure(SessionEvent onfailure) {
        // Kind 9 rejects the callback; every other kind ignores it.
        switch (kind) {
            case 9:
                throw new UnsupportedOperationException();
            default:
                return;
        }
    }

    @Override
    public void onProgress() {
        // Apart from kind 14, every call logs the compressed-profile diagnostic, whatever the
        // state.
        if (kind == 14) {
            return;
        }
        Log.d("ProfileInstaller", "DIAGNOSTIC_PROFILE_IS_COMPRESSED");
    }

    @Override
    public void onSuccess() {
        switch (kind) {
            case 9:
                throw new UnsupportedOperationException();
            default:
                return;
        }
    }

    @Override
    public File resolve(CacheKey target) {
        // Never resolves a file; callers always get null.
        return null;
    }

    /**
     * Returns true only when at least one emoji span touched the computed range and text was
     * deleted.
     */
    public static boolean deleteEmojiAt(TextInputConnection ic, Editable editable, int beforeLength, int afterLength, boolean softDelete) {
        boolean deleted = false;
        // A null editable or a negative length returns false without touching the text.
        if (editable != null && beforeLength >= 0 && afterLength >= 0) {
            int selectionStart = Selection.getSelectionStart(editable);
            int selectionEnd = Selection.getSelectionEnd(editable);
            // Only a collapsed cursor is handled; with a real selection nothing is deleted.
            if (selectionStart != -1 && selectionEnd != -1 && selectionStart == selectionEnd) {
                int rangeEnd;
                // With softDelete, beforeLength and afterLength count code points, so a surrogate
                // pair counts as one. Otherwise they count chars.
                if (softDelete) {
                    int remaining = Math.max(beforeLength, 0);
                    int textLength = editable.length();
                    // Walk backwards by code points; an unpaired surrogate makes the start invalid (-1).
                    findStart: {
                        // Example: in "a" + emoji with the cursor at 3 and beforeLength 1, index 2
                        // is a low surrogate and is marked pending. Index 1 is its high surrogate,
                        // so the count reaches zero and the start settles at 1.
                        if (selectionStart >= 0 && textLength >= selectionStart && remaining >= 0) {
                            invalidStart: while (true) {
                                boolean pendingLowSurrogate = false;
                                while (true) {
                                    if (remaining == 0) {
                                        break findStart;
                                    }
                                    // Running past the text start before the count is used up
                                    // clamps the start to 0, unless a low surrogate is still
                                    // waiting for its high half.
                                    if (--selectionStart < 0) {
                                        if (pendingLowSurrogate) {
                                            break invalidStart;
                                        }
                                        selectionStart = 0;
                                        break findStart;
                                    }
                                    char ch = editable.charAt(selectionStart);
                                    if (pendingLowSurrogate) {
                                        if (!Character.isHighSurrogate(ch)) {
                                            break invalidStart;
                                        }
                                        remaining--;
                                        // Leaving the inner loop restarts it with the pending flag
                                        // cleared, continuing the count after a complete pair.
                                        break;
                                    }
                                    if (!Character.isSurrogate(ch)) {
                                        remaining--;
                                        continue;
                                    }
                                    if (Character.isHighSurrogate(ch)) {
                                        break invalidStart;
                                    }
                                    pendingLowSurrogate = true;
                                }
                            }
                        }
                        // Reached through the invalid-surrogate break or when the guard fails; -1
                        // marks the start unusable.
                        selectionStart = -1;
                    }
                    int remainingAfter = Math.max(afterLength, 0);
                    rangeEnd = editable.length();
                    // Walk forwards by code points; an unpaired surrogate makes the end invalid (-1).
                    findEnd: {
                        if (selectionEnd >= 0 && rangeEnd >= selectionEnd && remainingAfter >= 0) {
                            invalidEnd: while (true) {
                                boolean pendingHighSurrogate = false;
                                while (true) {
                                    if (remainingAfter == 0) {
                                        // The count is used up, so the range ends at the current
                                        // scan position.
                                        rangeEnd = selectionEnd;
                                        break findEnd;
                                    }
                                    if (selectionEnd >= rangeEnd) {
                                        if (pendingHighSurrogate) {
                                            break invalidEnd;
                                        }
                                        // Running out of text ends the range at the text length,
                                        // which is rangeEnd's current value.
                                        break findEnd;
                                    }
                                    char ch = editable.charAt(selectionEnd);
                                    if (pendingHighSurrogate) {
                                        if (!Character.isLowSurrogate(ch)) {
                                            break invalidEnd;
                                        }
                                        remainingAfter--;
                                        selectionEnd++;
                                        break;
                                    }
                                    if (!Character.isSurrogate(ch)) {
                                        remainingAfter--;
                                        selectionEnd++;
                                        continue;
                                    }
                                    if (Character.isLowSurrogate(ch)) {
                                        break invalidEnd;
                                    }
                                    selectionEnd++;
                                    pendingHighSurrogate = true;
                                }
                            }
                        }
                        rangeEnd = -1;
                    }
                    // Broken surrogate pairing on either side aborts the deletion and returns
                    // false.
                    if (selectionStart == -1 || rangeEnd == -1) {
                        return deleted;
                    }
                } else {
                    // Char-based bounds are only clamped to the text, so they may split a
                    // surrogate pair. Widening to whole spans below still covers emoji.
                    selectionStart = Math.max(selectionStart - beforeLength, 0);
                    rangeEnd = Math.min(selectionEnd + afterLength, editable.length());
                }
                androidx.emoji2.text.EmojiSpan[] spans = editable.getSpans(selectionStart, rangeEnd,
                        androidx.emoji2.text.EmojiSpan.class);
                // If no emoji span overlaps the range, nothing is deleted even though the range
                // may hold text.
                if (spans != null && spans.length > 0) {
                    // Widen the range so that every touched span is removed whole.
                    for (androidx.emoji2.text.EmojiSpan span : spans) {
                        int spanStart = editable.getSpanStart(span);
                        int spanEnd = editable.getSpanEnd(span);
                        selectionStart = Math.min(spanStart, selectionStart);
                        rangeEnd = Math.max(spanEnd, rangeEnd);
                    }
                    // Clamped again because span bounds can be -1 when a span is not attached to
                    // this text.
                    int begin = Math.max(selectionStart, 0);
                    int end = Math.min(rangeEnd, editable.length());
                    // Wrapping the deletion in a batch edit lets the connection see it as a single
                    // edit.
                    ic.beginBatchEdit();
                    editable.delete(begin, end);
                    ic.endBatchEdit();
                    deleted = true;
                }
            }
        }
        return deleted;
    }

    /**
     * The cast to T is unchecked under erasure, so the original Throwable is thrown without
     * wrapping. The RuntimeException return type only lets callers write `throw rethrow(th)` to
     * satisfy flow analysis.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable th) throws T {
        throw (T) th;
    }

    private void discardResult(int i, Serializable serializable) {
    }

    private void discardFailure(SessionEvent event) {
    }

    private void discardSuccess() {
    }

    private void discardProgress() {
    }
}
