/*
 * Tests PlayerConfigHelper's static helpers under Robolectric with native graphics. These cover
 * preference getters with defaults and limits, ASCII case mapping, long arithmetic, Parcel
 * helpers, drawable loading, path parsing, token and range utilities, animation value parsing, SQL
 * insert helpers and a suspend wrapper. The nested Helper subclass supplies the query, the bind
 * logic and the view callbacks that the instance methods call into. Tests that change shared
 * state, such as the default Locale or vectorDrawableEnabled, set it back before they finish.
 */
package app.player.util;

import static app.player.util.PlayerConfigHelper.*;
import static org.junit.Assert.*;

import android.app.Application;
import android.database.DatabaseUtils;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Path;
import android.graphics.PointF;
import android.graphics.Rect;
import android.graphics.RectF;
import android.os.Parcel;
import android.preference.PreferenceManager;
import android.view.View;

import com.qianxds.android.tx.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.StringReader;
import java.math.RoundingMode;
import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import builders.EventBuilder;
import completion.JobStates;
import graphics.PathNode;
import jobs.ScopedJob;
import json.ValueReader;
import keyframe.KeyframePair;
import ranges.SteppedInterval;
import reading.TokenReader;
import segments.SpeedSegment;
import selection.TrackChoice;
import sql.SqlConnection;
import sql.SqlStatement;
import stops.ColorStops;
import suspension.SuspendMarkers;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class PlayerConfigHelperTest {

    private final Application app = RuntimeEnvironment.getApplication();

    @Test
    public void settingsReadTheStoreWithDefaultsAndClamps() {
        // These are the defaults before anything is stored. getObjectDecodeCount(2) reads the key
        // decode_2, as the stored values below show.
        assertEquals(List.of(1, 1, 0, 0, 0, 1, 4, 90, 2, 1), List.of(getSearchUi(), getHomeUi(), getHomeMenuKey(),
                getFullscreenMenuKey(), getRenderMode(), getBufferCount(), getDanmuLineCount(), getDanmuAlpha(), getPlayerType(), getObjectDecodeCount(2)));
        assertEquals(List.of(1f, 3f), List.of(getDanmuSize(), getPressSpeed()));
        assertEquals(List.of(true, false, false, true, false, false, false, false, true), List.of(isBackgroundEnabled(), isBackgroundDisabled(),
                isTunnelEnabled(), isHomeHistoryEnabled(), isHomeSiteLocked(), isZhuyinEnabled(), isCaptionEnabled(), isDisplaySpeedEnabled(), isDanmuLoadEnabled()));
        // The language default follows the JVM Locale, so the Locale is saved here and restored
        // after the two checks.
        Locale saved = Locale.getDefault();
        Locale.setDefault(Locale.TRADITIONAL_CHINESE);
        assertEquals(2, getLanguage());
        Locale.setDefault(Locale.SIMPLIFIED_CHINESE);
        assertEquals(1, getLanguage());
        Locale.setDefault(saved);
        // commit() writes synchronously, so the getters below read these values at once.
        PreferenceManager.getDefaultSharedPreferences(app).edit().putInt("search_ui", 5).putInt("home_ui", 6).putInt("home_menu_key", 7)
                .putInt("fullscreen_menu_key", 8).putInt("render", 9).putInt("exo_buffer", 20).putInt("danmu_line", 0).putInt("danmu_alpha", 0)
                .putInt("player", 3).putInt("decode_2", 4).putInt("language", 0).putInt("background", 3).putFloat("danmu_size", 3f).putFloat("press_speed", 1f)
                .putBoolean("exo_tunnel", true).putBoolean("home_history", false).putBoolean("home_site_lock", true).putBoolean("zhuyin", true)
                .putBoolean("caption", true).putBoolean("display_speed", true).putBoolean("danmu_load", false).commit();
        // Out-of-range values come back adjusted: exo_buffer 20 reads as 15, danmu_line 0 as 1,
        // danmu_alpha 0 as 10 and player 3 as 2. The other ints, including language 0, come back
        // as stored.
        assertEquals(List.of(5, 6, 7, 8, 9, 15, 1, 10, 2, 4, 0), List.of(getSearchUi(), getHomeUi(), getHomeMenuKey(),
                getFullscreenMenuKey(), getRenderMode(), getBufferCount(), getDanmuLineCount(), getDanmuAlpha(), getPlayerType(), getObjectDecodeCount(2), getLanguage()));
        // danmu_size 3 and press_speed 1 both read as 2.
        assertEquals(List.of(2f, 2f), List.of(getDanmuSize(), getPressSpeed()));
        // A background value of 3 makes isBackgroundEnabled and isBackgroundDisabled both false.
        assertEquals(List.of(false, false, true, false, true, true, true, true, false), List.of(isBackgroundEnabled(), isBackgroundDisabled(),
                isTunnelEnabled(), isHomeHistoryEnabled(), isHomeSiteLocked(), isZhuyinEnabled(), isCaptionEnabled(), isDisplaySpeedEnabled(), isDanmuLoadEnabled()));
    }

    @Test
    public void asciiCaseFlipsOnlyAsciiLetters() {
        // Only a-z and A-Z change case; Ä, digits and [ pass through. When nothing changes, the
        // same String instance is returned.
        assertEquals("ABCÄ1", toUpperCaseAscii("abcÄ1"));
        assertEquals("abcÄ[1", toLowerCaseAscii("AbCÄ[1"));
        String s = "X1";
        assertSame(s, toUpperCaseAscii(s));
        assertTrue(equalsIgnoreCaseAscii("Content-Type", "content-TYPE"));
        // @ and ` differ by the bit 0x20 but are not letters, and the same holds for [ and {, so
        // neither pair matches. Strings of different length do not match.
        assertFalse(equalsIgnoreCaseAscii("@", "`") || equalsIgnoreCaseAscii("[", "{") || equalsIgnoreCaseAscii("a", "ab"));
    }

    @Test
    public void longMath() {
        // addSafe gives 6 for 12 and 18, and returns the other argument when one is zero. A
        // negative argument throws IllegalArgumentException.
        assertEquals(List.of(6L, 5L, 7L), List.of(addSafe(12, 18), addSafe(0, 5), addSafe(7, 0)));
        assertEquals(Long.MAX_VALUE - 1, checkedAdd(Long.MAX_VALUE, -1));
        // multiplySafe clamps overflow: MAX_VALUE*2 gives MAX_VALUE, MIN_VALUE*2 gives MIN_VALUE,
        // and -1*MIN_VALUE, which has no positive long, gives MAX_VALUE.
        assertEquals(List.of(Long.MAX_VALUE, Long.MIN_VALUE, Long.MAX_VALUE, -12L),
                List.of(multiplySafe(Long.MAX_VALUE, 2), multiplySafe(Long.MIN_VALUE, 2), multiplySafe(-1, Long.MIN_VALUE), multiplySafe(3, -4)));
        // Worked cases: 7/2=3.5 rounds HALF_EVEN to 4. -7/2=-3.5 goes to -4 with FLOOR and to -3
        // with CEILING. 5/2 with HALF_DOWN is 2, and -8/3≈-2.67 with HALF_UP is -3.
        assertEquals(List.of(4L, -4L, -3L, 2L, 3L, 3L, 4L, -3L), List.of(divideRounded(7, 2, RoundingMode.HALF_EVEN), divideRounded(-7, 2, RoundingMode.FLOOR),
                divideRounded(-7, 2, RoundingMode.CEILING), divideRounded(5, 2, RoundingMode.HALF_DOWN), divideRounded(6, 2, RoundingMode.UNNECESSARY),
                divideRounded(7, 2, RoundingMode.DOWN), divideRounded(7, 2, RoundingMode.UP), divideRounded(-8, 3, RoundingMode.HALF_UP)));
        assertThrows(IllegalArgumentException.class, () -> addSafe(-1, 2));
        assertThrows(ArithmeticException.class, () -> checkedAdd(Long.MAX_VALUE, 1));
        // UNNECESSARY throws when the division leaves a remainder. A zero divisor also throws, and
        // a null mode raises NullPointerException.
        assertThrows(ArithmeticException.class, () -> divideRounded(7, 2, RoundingMode.UNNECESSARY));
        assertThrows(ArithmeticException.class, () -> divideRounded(7, 0, RoundingMode.UP));
        assertThrows(NullPointerException.class, () -> divideRounded(7, 2, null));
    }

    @Test
    public void nullableParcelableRoundTrip() {
        Parcel parcel = Parcel.obtain();
        // A null marker and a Rect are written one after the other, then the position is rewound
        // so they read back in the same order.
        writeNullableParcelable(parcel, null, 0);
        writeNullableParcelable(parcel, new Rect(1, 2, 3, 4), 0);
        parcel.setDataPosition(0);
        assertNull(readNullableParcelable(parcel, Rect.CREATOR));
        assertEquals(new Rect(1, 2, 3, 4), readNullableParcelable(parcel, Rect.CREATOR));
        parcel.recycle();
    }

    @Test
    public void drawablesLoadThroughEitherPath() {
        assertNotNull(getDrawableCompat(app, app, R.drawable.ic_search, app.getTheme()));
        // The static vectorDrawableEnabled switch selects the other loading path. It is set back
        // to true so later tests see the default.
        vectorDrawableEnabled = false;
        assertNotNull(getDrawableCompat(app, app, R.drawable.ic_mic, null));
        vectorDrawableEnabled = true;
        // An id with no resource behind it surfaces as a RuntimeException.
        assertThrows(RuntimeException.class, () -> getDrawableCompat(app, app, 0x7f0affff, null));
    }

    @Test
    public void pathDataParsesCopiesAndDraws() {
        // The number scanner accepts exponents and splits ".5.5" into 0.5 and 0.5 at the second
        // dot. Whitespace works as a separator, and the lowercase relative command is kept as
        // written.
        PathNode[] nodes = parsePathData("M1e-3,.5.5 l 10 20z");
        assertEquals("M[0.001, 0.5, 0.5]l[10.0, 20.0]z[]", text(nodes));
        // A minus sign also starts a new number, so "3-4" gives 3 and -4.
        assertEquals("M[1.0, 2.0]L[3.0, -4.0]z[]", text(parsePathData("M1,2L3-4z")));
        PathNode[] copy = copyNodes(nodes);
        // copyNodes copies the params arrays, so changing the copy leaves the source at 0.001.
        copy[0].params[0] = 9;
        assertEquals(0.001f, nodes[0].params[0], 0);
        assertTrue(sameStructure(nodes, copy));
        // sameStructure fails on a different node sequence, where here the trailing z is missing,
        // and it also fails on null.
        assertFalse(sameStructure(nodes, parsePathData("M1,2,3l1,2")) || sameStructure(nodes, null));
        // copyFloats fills with zeros up to the new length and rejects a negative length.
        assertArrayEquals(new float[]{1, 2, 0}, copyFloats(new float[]{1, 2}, 3), 0);
        assertThrows(IllegalArgumentException.class, () -> copyFloats(new float[0], -1));
        RectF bounds = new RectF();
        // h9 and v4 are relative moves, (1,1) to (10,1) to (10,5), and L then goes to (1,5),
        // giving bounds 1,1,10,5.
        createPath("M1,1h9v4L1,5z").computeBounds(bounds, true);
        assertEquals(new RectF(1, 1, 10, 5), bounds);
        // The expected box reaches the reflected control points. T mirrors (40,14) about (50,20)
        // to (60,26), which sets the bottom at 26, and s mirrors (76,20) about (80,20) to (84,20),
        // which sets the right edge at 84.
        createPath("M10,20a10,10 0 0 1 20,0Q40,14 50,20T70,20C72,20 76,20 80,20s-2,5 -5,5z").computeBounds(bounds, true);
        assertEquals(new RectF(10, 10, 84, 26), bounds);
        // parsePathData quotes the failing segment in a lower-case message, while createPath
        // reports the whole string.
        assertEquals("error in parsing \"L1#\"", assertThrows(RuntimeException.class, () -> parsePathData("M0 0L1#")).getMessage());
        assertEquals("Error in parsing M0 0X1", assertThrows(RuntimeException.class, () -> createPath("M0 0X1")).getMessage());
    }

    private static String text(PathNode[] nodes) {
        StringBuilder b = new StringBuilder();
        for (PathNode n : nodes) {
            b.append(n.type).append(Arrays.toString(n.params));
        }
        return b.toString();
    }

    @Test
    public void stackTraceStringSkipsHostFailures() {
        // Null, or a throwable whose cause is an UnknownHostException, gives an empty string.
        // Others give the usual trace text.
        assertEquals("", getStackTraceString(null));
        assertEquals("", getStackTraceString(new RuntimeException(new UnknownHostException())));
        assertTrue(getStackTraceString(new IllegalStateException("x")).startsWith("java.lang.IllegalStateException: x"));
    }

    @Test
    public void tokenRangeListStyleAndFallbackHelpers() {
        // Leading spaces are skipped and the token stops at the next space.
        assertEquals("ab", readToken(new TokenReader("  ab cd")).text);
        SteppedInterval r = toRange(createRangeIterator(0, 9), 3);
        // Stepping by 3 from 0 over createRangeIterator(0, 9) ends at 6, so 9 is not a member. A
        // descending interval keeps its step negative.
        assertEquals(List.of(0, 6, 3), List.of(r.first, r.last, r.step));
        assertEquals(-3, toRange(new ranges.IntInterval(9, 0, -1), 3).step);
        assertThrows(IllegalArgumentException.class, () -> toRange(createRangeIterator(0, 3), 0));
        // A step of 0 is rejected, and a range toward Integer.MIN_VALUE reports last 0.
        assertEquals(0, createRangeIterator(0, Integer.MIN_VALUE).last);
        EventBuilder list = createDefaultBuilder();
        // An empty builder finalizes to the shared EMPTY instance. A non-empty one is returned as
        // itself and then refuses further adds.
        assertSame(EventBuilder.EMPTY, finalizeBuilder(createDefaultBuilder()));
        list.add("a");
        assertSame(list, finalizeBuilder(list));
        assertThrows(UnsupportedOperationException.class, () -> list.add("b"));
        SpeedSegment a = new SpeedSegment(), b = new SpeedSegment();
        b.speed = 2;
        Map<String, SpeedSegment> map = Map.of("a", a, "b", b);
        // With no base, a single known token returns its mapped segment itself, unknown tokens
        // such as x are skipped, and no tokens give null.
        assertSame(a, mergeMappedTokens(null, new String[]{"a"}, map));
        assertEquals(2, mergeMappedTokens(null, new String[]{"x", "b"}, map).speed, 0);
        assertNull(mergeMappedTokens(null, new String[0], map));
        // A non-null base keeps its own speed of 1 over b's speed of 2.
        assertEquals(1, mergeMappedTokens(speed(1), new String[]{"b"}, map).speed, 0);
        assertEquals(1, measureSpeed(new TrackChoice(0, Long.MAX_VALUE, 0)).excludedTracks);
    }

    private static SpeedSegment speed(float value) {
        SpeedSegment s = new SpeedSegment();
        s.speed = value;
        return s;
    }

    @Test
    public void animationValuesParse() {
        assertEquals(2.5f, pair(createSegmentForMode(json("2.5"), null, false).keyframes, 0).first);
        float d = app.getResources().getDisplayMetrics().density;
        KeyframePair p = pair(getPlayerSession(json("{\"k\":[{\"s\":[1,2]},{\"s\":[3,4]},{\"t\":9}]}"), null).keyframes, 0);
        // Point values are scaled by display density, and each keyframe's end value comes from the
        // next keyframe's s.
        assertEquals(List.of(new PointF(d, 2 * d), new PointF(3 * d, 4 * d)), List.of(p.first, p.second));
        // A value of 2.6 is rounded to the integer 3.
        assertEquals(3, pair(getSpeedSession(json("{\"k\":[2.6]}"), null).keyframes, 0).second);
        // The components 1,0,0,1 map to opaque red, 0xFFFF0000.
        assertEquals(0xFFFF0000, pair(createBuilderWithSpeed(json("[1,0,0,1]"), null).keyframes, 0).first);
        // With 2 colour stops read from s and e, both frames end up with stop positions 0, .5 and
        // 1.
        p = pair(createSpeedSegments(json("{\"k\":[{\"s\":[0,1,0,0,1,0,0,1],\"e\":[0,0,0,1,1,0,0,1,0,1,.5,.5,1,1]}]}"), null, 2).keyframes, 0);
        ColorStops a = (ColorStops) p.first, b = (ColorStops) p.second;
        assertArrayEquals(new float[]{0, .5f, 1}, a.values, 0);
        assertArrayEquals(a.values, b.values, 0);
        assertEquals(List.of(0xFFFF0000, 0xFF0000FF), List.of(a.colors[0], b.colors[2]));
        // The .5 opacity gives the middle colour of the end frame an alpha of 0x80.
        assertEquals(0x80, b.colors[1] >>> 24);
    }

    private static ValueReader json(String text) {
        return new ValueReader(new StringReader(text));
    }

    private static KeyframePair pair(List keyframes, int index) {
        return (KeyframePair) keyframes.get(index);
    }

    @Test
    public void insertHelpersWriteRowsAndCloseOnFailure() {
        // This is an in-memory database. Helper's fixed query adds one row to t for each executed
        // insert, whatever was bound.
        SQLiteDatabase db = SQLiteDatabase.create(null);
        db.execSQL("CREATE TABLE t(v)");
        SqlConnection connection = new SqlConnection(db);
        Helper helper = new Helper();
        // A null entity or a null list writes nothing and does not reach bind.
        helper.insert(connection, null);
        helper.insertAll(connection, null);
        helper.insert(connection, "a");
        helper.insertAll(connection, Arrays.asList("b", null, "c"));
        // The null inside the list is skipped, so only a, b and c were bound and three rows exist.
        assertEquals(List.of("a", "b", "c"), helper.bound);
        assertEquals(3, DatabaseUtils.queryNumEntries(db, "t"));
        assertThrows(IllegalStateException.class, () -> helper.insertAll(connection, List.of("d", "bad", "e")));
        assertThrows(IllegalStateException.class, () -> helper.insert(connection, "bad"));
        // The count rises only to 4: d, written before bad fails, is the only new row.
        assertEquals(4, DatabaseUtils.queryNumEntries(db, "t"));
    }

    @Test
    public void parseSuspendCompletesTheJob() throws Throwable {
        ScopedJob job = new ScopedJob();
        // The first call completes the job with the block's result, so reusing that job throws
        // IllegalStateException.
        assertEquals("ab", parseSuspend(job, job, (x, y) -> "ab"));
        assertThrows(IllegalStateException.class, () -> parseSuspend(job, job, (x, y) -> "again"));
        // COROUTINE_SUSPENDED and PENDING results are returned unchanged, and an exception from
        // the block is rethrown as the same instance.
        assertSame(SuspendMarkers.COROUTINE_SUSPENDED, parseSuspend(new ScopedJob(), null, (x, y) -> SuspendMarkers.COROUTINE_SUSPENDED));
        assertSame(JobStates.PENDING, parseSuspend(new ScopedJob(), null, (x, y) -> JobStates.PENDING));
        RuntimeException e = new RuntimeException();
        assertSame(e, assertThrows(RuntimeException.class, () -> parseSuspend(new ScopedJob(), null, (x, y) -> { throw e; })));
    }

    @Test
    public void callbackBodies() {
        View view = new View(app);
        view.setTranslationY(7);
        Helper helper = new Helper();
        // getHere returns the translationY of 7, getProperty names TRANSLATION_Y, and both drag
        // ranges are 0.
        assertEquals(7, helper.getHere(view), 0);
        assertSame(View.TRANSLATION_Y, helper.getProperty());
        assertEquals(0, helper.getViewHorizontalDragRange(view) + helper.getViewVerticalDragRange());
    }

    /**
     * A concrete subclass for the instance-method tests. It has a fixed insert query, a bind that
     * records entities and throws on "bad", and view callbacks that do nothing.
     */
    static class Helper extends PlayerConfigHelper {
        final List<Object> bound = new ArrayList<>();

        public String createQuery() {
            return "INSERT INTO t VALUES (1)";
        }

        public void bind(SqlStatement statement, Object entity) {
            if (entity.equals("bad")) throw new IllegalStateException();
            bound.add(entity);
        }

        public int clampViewPositionVertical(View v, int top) { return 0; }
        public int clampViewPositionHorizontal(View v, int left) { return 0; }
        public void onViewPositionChanged(View v, int left, int top) { }
        public void onViewReleased(View v, float x, float y) { }
        public boolean tryCaptureView(View v, int id) { return false; }
        public void onStateChanged(int state) { }
    }
}
