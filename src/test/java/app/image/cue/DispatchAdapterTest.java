/*
 * Tests DispatchAdapter, where the constructor's integer selects what accept, apply, construct and
 * the other entry points do. The apply and style helpers build inputs; parcel and span check that
 * a Caption bundle survives a real Parcel round trip with its spans intact. Later tests cover
 * default values, timestamps, new empty containers, frame-ID matching, optional FLAC loading and a
 * probe that must not log.
 */
package app.image.cue;

import static org.junit.Assert.*;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Parcel;
import android.text.Layout;
import android.text.SpannableString;
import android.text.Spanned;
import android.util.Log;
import androidx.media3.decoder.flac.FlacExtractor;
import androidx.media3.decoder.flac.FlacLibrary;
import extractor.ContainerExtractor;
import http.HttpHeader;
import http.PayloadEntry;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import model.TypedEntry;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;
import player.ResourceHolder;
import player.Style;
import text.Caption;
import text.DownloadStore;
import text.EmphasisSpan;
import text.LinkSpan;
import text.MarkSpan;
import text.RubySpan;
import timing.TimedEntry;
import track.TrackSwitch;

@RunWith(RobolectricTestRunner.class)
public class DispatchAdapterTest {

    /**
     * Builds an adapter of the given kind and applies it to one argument.
     */
    static Object apply(int kind, Object arg) {
        return new DispatchAdapter(kind).apply(arg);
    }

    /**
     * Wraps each value in its own PayloadEntry, keeping the given order.
     */
    static Style style(Object... values) {
        Style s = new Style();
        s.payload = new ArrayList<>();
        for (Object v : values) {
            PayloadEntry e = new PayloadEntry();
            e.value = v;
            s.payload.add(e);
        }
        return s;
    }

    @Test
    public void acceptRunsTask() {
        int[] runs = {0};
        TrackSwitch t = new TrackSwitch() {
            @Override
            public void run() {
                runs[0]++;
            }
        };
        // Kind 1 runs the task it is given, exactly once.
        new DispatchAdapter(1).accept(t);
        assertEquals(1, runs[0]);
    }

    @Test
    public void acceptReleasesHolder() {
        int[] releases = {0};
        ResourceHolder h = new ResourceHolder();
        h.releasable = () -> releases[0]++;
        // Kind 6 releases the holder's releasable.
        new DispatchAdapter(6).accept(h);
        assertEquals(1, releases[0]);
        // Here the releasable is itself an adapter; the test passes only if this accept completes.
        h.releasable = new DispatchAdapter(0);
        new DispatchAdapter(6).accept(h);
    }

    @Test
    public void acceptShutsExecutorDown() {
        ExecutorService e = Executors.newSingleThreadExecutor();
        // Kind 0 shuts down the executor it is given.
        new DispatchAdapter(0).accept(e);
        assertTrue(e.isShutdown());
    }

    @Test
    public void extractorName() {
        // Kind 4 gives the simple class name of the extractor.
        assertEquals("ContainerExtractor", apply(4, new ContainerExtractor()));
    }

    @Test
    public void styleValues() {
        TrackSwitch t = new TrackSwitch();
        t.style = style("a", 2);
        // Kind 5 reads the values from style, and kind 11 reads them from next.
        assertEquals(Arrays.asList("a", 2), apply(5, t));
        t.next = style("b");
        assertEquals(List.of("b"), apply(11, t));
    }

    @Test
    public void header() {
        HttpHeader h = new HttpHeader();
        h.name = "Accept";
        h.value = "*/*";
        // Kind 13 formats a header as name, colon and space, then value.
        assertEquals("Accept: */*", apply(13, h));
    }

    /**
     * Writes the bundle to a Parcel and reads it back with Caption's class loader, so span bundles
     * go through real parcel serialisation.
     */
    static Bundle parcel(Bundle b) {
        Parcel p = Parcel.obtain();
        p.writeBundle(b);
        p.setDataPosition(0);
        return p.readBundle(Caption.class.getClassLoader());
    }

    /**
     * Span flag used by every span set and checked below.
     */
    static final int F = Spanned.SPAN_INCLUSIVE_EXCLUSIVE;

    /**
     * Checks that exactly one span of the type covers two characters from start with flag F, and
     * returns it.
     */
    static <T> T span(Spanned s, Class<T> type, int start) {
        T[] spans = s.getSpans(0, s.length(), type);
        assertEquals(1, spans.length);
        assertEquals(start, s.getSpanStart(spans[0]));
        assertEquals(start + 2, s.getSpanEnd(spans[0]));
        assertEquals(F, s.getSpanFlags(spans[0]));
        return spans[0];
    }

    @Test
    public void captionRoundTrip() {
        SpannableString s = new SpannableString("kanji text");
        s.setSpan(new RubySpan("r", 1), 0, 2, F);
        s.setSpan(new EmphasisSpan(1, 2, 3), 2, 4, F);
        s.setSpan(new MarkSpan(), 4, 6, F);
        s.setSpan(new LinkSpan("u"), 6, 8, F);
        Caption c = new Caption(s, Layout.Alignment.ALIGN_CENTER, Layout.Alignment.ALIGN_OPPOSITE, null, 0.5f, 1, 2, 0.25f, 0, 2, 0.1f, 0.8f, 0.2f, true, Color.RED, 1, 3f, 4);
        // Kind 16 turns the Caption into a Bundle and kind 15 rebuilds it, with a parcel round
        // trip in between.
        Caption r = (Caption) apply(15, parcel((Bundle) apply(16, c)));
        Spanned t = (Spanned) r.text;
        assertEquals("kanji text", t.toString());
        assertEquals("r", span(t, RubySpan.class, 0).text);
        assertEquals(3, span(t, EmphasisSpan.class, 2).position);
        span(t, MarkSpan.class, 4);
        assertEquals("u", span(t, LinkSpan.class, 6).url);
        // Every scalar field must survive; the bitmap stays null because this caption is text
        // only.
        assertEquals(Arrays.asList(c.textAlignment, c.multiRowAlignment, null, .5f, 1, 2, .25f, 0, 2, .1f, .8f, .2f, true, Color.RED, 1, 3f, 4),
                Arrays.asList(r.textAlignment, r.multiRowAlignment, r.bitmap, r.line, r.lineType, r.lineAnchor, r.position, r.positionAnchor, r.textSizeType, r.textSize, r.size, r.bitmapHeight, r.windowColorSet, r.windowColor, r.verticalType, r.shearDegrees, r.zIndex));
    }

    @Test
    public void captionBitmap() {
        Bitmap b = Bitmap.createBitmap(3, 2, Bitmap.Config.ARGB_8888);
        Caption c = new Caption("x", null, null, b, 0, 0, 0, 0, 0, 0, 0, 0, 0, false, 0, 0, 0, 0);
        Bundle out = (Bundle) apply(16, c);
        // A bitmap caption is stored as bytes under its own key.
        assertTrue(out.containsKey(Caption.KEY_BITMAP_BYTES));
        Caption r = (Caption) apply(15, out);
        // After the round trip the text is null even though the caption was built with "x"; only
        // the bitmap survives, at its width of 3.
        assertNull(r.text);
        assertEquals(3, r.bitmap.getWidth());
    }

    @Test
    public void captionDefaults() {
        Bundle in = new Bundle();
        in.putFloat(Caption.KEY_LINE, 1);
        in.putBoolean(Caption.KEY_WINDOW_COLOR_SET, true);
        Caption r = (Caption) apply(15, in);
        // Unset fields take their defaults. The expected values keep the defaults even for the
        // line and window-colour-set keys that the bundle does hold.
        assertEquals(Arrays.asList(null, null, -Float.MAX_VALUE, Integer.MIN_VALUE, -Float.MAX_VALUE, Integer.MIN_VALUE, false, 0xFF000000, 0f, 0),
                Arrays.asList(r.text, r.bitmap, r.line, r.lineType, r.size, r.verticalType, r.windowColorSet, r.windowColor, r.shearDegrees, r.zIndex));
        // One span bundle has type 9 and the other is empty.
        Bundle span = new Bundle();
        span.putInt(DownloadStore.KEY_TYPE, 9);
        in.putCharSequence(Caption.KEY_TEXT, "ab");
        in.putParcelableArrayList(Caption.KEY_CUSTOM_SPANS, new ArrayList<>(List.of(span, new Bundle())));
        Spanned t = (Spanned) ((Caption) apply(15, in)).text;
        // Neither span bundle produces a span on the text.
        assertEquals(0, t.getSpans(0, 2, Object.class).length);
    }

    @Test
    public void timeAndKind() {
        TimedEntry e = new TimedEntry();
        e.timeUs = 7;
        // Kind 17 returns timeUs unchanged for an ordinary value.
        assertEquals(7L, apply(17, e));
        // Long.MIN_VALUE + 1 is expected to map to 0.
        e.timeUs = -9223372036854775807L;
        assertEquals(0L, apply(17, e));
        TypedEntry t = new TypedEntry();
        t.kind = 3;
        assertEquals(List.of(3), apply(9, t));
        // Kinds 9 and 0 both wrap the entry's kind in a one-element list.
        assertEquals(List.of(3), apply(0, t));
    }

    @Test
    public void constructFreshEmpty() {
        // Covers the nine kinds 17 to 25. Each call to construct must give a new, empty collection
        // or map.
        for (int kind = 17; kind <= 25; kind++) {
            DispatchAdapter a = new DispatchAdapter(kind);
            Object o = a.construct();
            assertNotSame(o, a.construct());
            assertTrue(o instanceof Collection ? ((Collection<?>) o).isEmpty() : ((Map<?, ?>) o).isEmpty());
        }
    }

    @Test
    public void mapCreator() {
        DispatchAdapter a = new DispatchAdapter(0);
        // get must give a new empty instance on every call.
        assertNotSame(a.get(), a.get());
        assertTrue(a.get().isEmpty());
    }

    @Test
    public void id3Frames() {
        DispatchAdapter a = new DispatchAdapter(0);
        // evaluate takes a major version and four ID characters. COMM at version 3 and MLLT at
        // version 4 match.
        assertTrue(a.evaluate(3, 'C', 'O', 'M', 'M'));
        assertTrue(a.evaluate(4, 'M', 'L', 'L', 'T'));
        // The three-character MLL with a 0 fourth character matches at version 2 but not at
        // version 3; TIT2 at version 3 does not match.
        assertTrue(a.evaluate(2, 'M', 'L', 'L', 0));
        assertFalse(a.evaluate(3, 'M', 'L', 'L', 0));
        assertFalse(a.evaluate(3, 'T', 'I', 'T', '2'));
    }

    @Test
    public void flacLoader() throws Exception {
        DispatchAdapter a = new DispatchAdapter(0);
        // With the library flag off no constructor is found, so the result is null.
        FlacLibrary.available = false;
        assertNull(a.loadConstructor());
        FlacLibrary.available = true;
        // With the flag on, the constructor returned belongs to FlacExtractor.
        assertEquals(FlacExtractor.class, a.loadConstructor().getDeclaringClass());
    }

    @Test
    public void gainmapProbeOff34() {
        // Verbose logging is enabled for the tag so that any message would be caught.
        ShadowLog.setLoggable("GainmapWorkaroundCalc", Log.VERBOSE);
        // supply must return false without writing anything under that tag.
        assertEquals(false, new DispatchAdapter(0).supply());
        assertTrue(ShadowLog.getLogsForTag("GainmapWorkaroundCalc").isEmpty());
    }
}
