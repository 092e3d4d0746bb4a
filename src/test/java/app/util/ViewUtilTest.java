/*
 * Checks the static helpers in ViewUtil, grouped by area: URL reference resolution, edge-effect
 * pulls, future values, guards, colour conversion, icon state and tint, parsing of dates, numbers
 * and HTML, JSON-to-media mapping, and app-level actions such as restart, sharing and system-bar
 * setup. A few helpers here pin the SDK level, build JSON and flatten media items to strings, so
 * each case compares against a single expected string.
 */
package app.util;

import static app.util.ViewUtil.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.*;
import android.content.pm.*;
import android.content.res.ColorStateList;
import android.graphics.*;
import android.graphics.drawable.ColorDrawable;
import android.hardware.display.DisplayManager;
import android.os.*;
import android.view.*;
import android.widget.EdgeEffect;
import com.fongmi.android.tv.ui.activity.HomeActivity;
import com.google.android.material.internal.CheckableImageButton;
import com.google.android.material.textfield.TextInputLayout;
import concurrent.AsyncResult;
import java.io.IOException;
import java.net.NetworkInterface;
import java.security.Permission;
import java.util.*;
import java.util.concurrent.ExecutionException;
import json.*;
import media.MediaItem;
import org.junit.Test;
import org.junit.function.ThrowingRunnable;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.util.ReflectionHelpers;
import parser.DateParseException;
import ui.BaseActivity;

@RunWith(RobolectricTestRunner.class)
public class ViewUtilTest {

    final Context ctx = RuntimeEnvironment.getApplication();

    /**
     * Sets Build.VERSION.SDK_INT by reflection only for the runnable and restores it in finally,
     * so a failing assertion inside cannot leave later tests on the wrong level.
     */
    static void at(int sdk, Runnable r) {
        int saved = Build.VERSION.SDK_INT;
        ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", sdk);
        try {
            r.run();
        } finally {
            ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", saved);
        }
    }

    /**
     * Takes alternating key and value arguments. An odd count makes kv[i + 1] throw, and a key
     * that is not a String makes the cast throw.
     */
    static JsonObject obj(Object... kv) {
        JsonObject j = new JsonObject();
        for (int i = 0; i < kv.length; i += 2) j.put((String) kv[i], kv[i + 1]);
        return j;
    }

    /**
     * Each MediaItem becomes url, height, width and level, and items are joined by single spaces,
     * so a whole list can be checked with one assertEquals.
     */
    static String items(List<MediaItem> l) {
        StringJoiner s = new StringJoiner(" ");
        for (MediaItem m : l) s.add(m.url + " " + m.height + " " + m.width + " " + m.level);
        return s.toString();
    }

    /**
     * Returns the message of the CheckFailedException thrown by r. assertThrows fails the test if
     * nothing, or another type, is thrown.
     */
    static String fails(ThrowingRunnable r) {
        return assertThrows(CheckFailedException.class, r).getMessage();
    }

    @Test
    public void resolvesReferences() {
        String out = "";
        for (String ref : new String[]{"g", "../g", "../../../g", "//g", "?y", "#s", "g:h"}) out += resolveUrl("http://a/b/c/d;p?q", ref) + " ";
        assertEquals("http://a/b/c/g http://a/b/g http://a/g http://g http://a/b/c/d;p?y http://a/b/c/d;p?q#s g:h http://a/b",
                out + resolveUrl("http://a", "b") + resolveUrl(null, null));
        // The range 0 to 9 covers all of "/a/b/../c", and ".." removes the "b" segment before it.
        assertEquals("/a/c", removeDotSegments(new StringBuilder("/a/b/../c"), 0, 9));
        assertArrayEquals(new int[]{4, 8, 10, 12}, parseUriParts("http://a/b?c#d"));
    }

    @Test
    public void edgePull() {
        float[] pulled = {0};
        // Overrides fix the newer EdgeEffect results: onPullDistance returns half the pull and
        // getDistance returns 3. onPull only records the distance it is given.
        EdgeEffect e = new EdgeEffect(ctx) {
            public float onPullDistance(float d, float x) { return d / 2; }
            public float getDistance() { return 3; }
            public void onPull(float d, float x) { pulled[0] = d; }
        };
        // At the runner's SDK level the helpers use onPullDistance and getDistance, giving 0.2 / 2
        // = 0.1 and 3.0.
        assertEquals("0.1 3.0", onEdgePull(e, .2f, .5f) + " " + getEdgeDistance(e));
        // At SDK 30 the helper calls onPull instead, returns the full 0.7 and reports a distance
        // of 0.
        at(30, () -> assertEquals("0.7 0.0 0.7", onEdgePull(e, .7f, .5f) + " " + getEdgeDistance(e) + " " + pulled[0]));
    }

    @Test
    public void futureValue() throws Exception {
        AsyncResult<String> f = new AsyncResult<>();
        // Asking an unfinished future for its value throws IllegalStateException, and the message
        // includes the future's toString.
        assertEquals("Future was expected to be done: " + f, assertThrows(IllegalStateException.class, () -> getFutureValue(f)).getMessage());
        f.complete("v");
        assertEquals("v", getFutureValue(f));
        AsyncResult<String> g = new AsyncResult<>();
        g.completeExceptionally(new IOException());
        // An exceptional completion comes out as ExecutionException, not as the IOException
        // itself.
        assertThrows(ExecutionException.class, () -> getFutureValue(g));
    }

    @Test
    public void scaleTypes() {
        String s = "";
        // Each ordinal is appended as one digit, which works because all are below 10. Index 7
        // maps back to ordinal 5, the same as index 4.
        for (int i = 0; i < 8; i++) s += toScaleType(i).ordinal();
        // FIT_XY, FIT_START, FIT_CENTER, FIT_END, CENTER, CENTER_CROP, CENTER_INSIDE, CENTER
        assertEquals("12345675", s);
    }

    @Test
    public void guards() {
        requireNonNullObject(1);
        requireNotEmpty("a");
        requireTrue(true);
        requireNotEmptyWithMessage("a", "m");
        assertEquals("Object must not be null", fails(() -> requireNonNullObject(null)));
        assertEquals("String must not be empty", fails(() -> requireNotEmpty("")));
        assertEquals("Must be true", fails(() -> requireTrue(false)));
        // null counts as empty here, and the given message is used exactly as it is.
        assertEquals("m", fails(() -> requireNotEmptyWithMessage(null, "m")));
    }

    @Test
    public void colours() {
        assertEquals(0.7354f, linearToSrgb(0.5f), 1e-4);
        assertEquals(0.5f, srgbToLinear(0.7354f), 1e-4);
        // Very small values round-trip within 1e-6 as well.
        assertEquals(0.001f, srgbToLinear(linearToSrgb(0.001f)), 1e-6);
        // Blending happens in linear light. The midpoint 0.5 converts back to about 0.7354 in
        // sRGB, and 0.7354 × 255 ≈ 188 = 0xBC per channel, not 0x80.
        assertEquals(0xFFBCBCBC, interpolateColor(0xFF000000, 0xFFFFFFFF, .5f));
        // Alpha is blended straight, so 0x00 to 0xFF at .5 gives 0x80, while red and blue each
        // land on 0xBC as above.
        assertEquals(0x80BC00BC, interpolateColor(0x00FF0000, 0xFF0000FF, .5f));
        // Fractions outside 0..1 still give a total of 16, the same as the end colours 7 and 9
        // added together.
        assertEquals(16, interpolateColor(7, 9, -1) + interpolateColor(7, 9, 2));
    }

    /**
     * Presses the button first, so the pressed value shows whether a press takes effect under the
     * current clickability.
     */
    static String clickState(CheckableImageButton b) {
        b.setPressed(true);
        return b.isFocusable() + " " + b.isClickable() + " " + b.isLongClickable() + " " + b.isPressed() + " " + b.getImportantForAccessibility();
    }

    @Test
    public void iconClickability() {
        CheckableImageButton b = new CheckableImageButton(ctx, null);
        updateClickability(b, null);
        // With no listeners, nothing can focus or click, the press is dropped, and accessibility
        // importance is 2 (no).
        assertEquals("false false false false 2", clickState(b));
        updateClickability(b, v -> true);
        // A long-click listener alone makes the icon focusable and long-clickable but not
        // clickable, so the press is still dropped and importance becomes 1 (yes).
        assertEquals("true false true false 1", clickState(b));
        b.setOnClickListener(v -> { });
        updateClickability(b, null);
        // A click listener set on the button, with a null long-click listener, makes it clickable,
        // lets the press show and turns long-click off.
        assertEquals("true true false true 1", clickState(b));
    }

    /**
     * Records the tint list and mode handed to the drawable instead of applying them, so the test
     * can read back what the helpers set.
     */
    static class Tinted extends ColorDrawable {
        ColorStateList tint;
        PorterDuff.Mode mode;

        public void setTintList(ColorStateList t) { tint = t; }
        public void setTintMode(PorterDuff.Mode m) { mode = m; }
    }

    @Test
    public void iconTints() {
        TextInputLayout l = new TextInputLayout(ctx, null);
        CheckableImageButton b = new CheckableImageButton(ctx, null);
        Tinted d = new Tinted();
        b.setImageDrawable(d);
        l.setActivated(true);
        // The layout is activated, so colour 1, the colour for the activated state, is expected as
        // the tint's default colour.
        applyEndIconTint(l, b, new ColorStateList(new int[][]{{android.R.attr.state_activated}, {}}, new int[]{1, 2}));
        assertEquals(1, d.tint.getDefaultColor());
        applyEndIconTint(l, b, ColorStateList.valueOf(3));
        assertEquals(1, d.tint.getDefaultColor());
        // applyIconTint passes both the list and the mode to the drawable.
        applyIconTint(l, b, ColorStateList.valueOf(4), PorterDuff.Mode.SRC);
        assertEquals("4 SRC", d.tint.getDefaultColor() + " " + d.mode);
    }

    @Test
    public void isoDates() throws Exception {
        // The parsed value's toString leaves out zero seconds.
        assertEquals("2020-01-01T00:00Z", parseIsoDateTime("2020-01-01T00:00:00Z").toString());
        DateParseException e = assertThrows(DateParseException.class, () -> parseIsoDateTime("x"));
        assertEquals("Could not parse date: \"x\"", e.getMessage());
        // The java.time parse error is kept as the cause, and the message quotes the input.
        assertTrue(e.getCause() instanceof java.time.format.DateTimeParseException);
    }

    @Test
    public void hex() {
        // Each byte becomes two lowercase hex digits; -1 is read unsigned as ff.
        assertEquals("0aff", toHex(new byte[]{10, -1}));
    }

    @Test
    public void visibilityCodes() {
        View v = new View(ctx);
        int visible = toVisibilityCode(v);
        v.setAlpha(0);
        int clear = toVisibilityCode(v);
        v.setVisibility(View.GONE);
        int gone = toVisibilityCode(v);
        v.setVisibility(View.INVISIBLE);
        // Alpha 0 alone already gives 4, the same code INVISIBLE gives, while GONE gives 3 and a
        // plainly visible view gives 2.
        assertEquals("2 4 3 4", visible + " " + clear + " " + gone + " " + toVisibilityCode(v));
    }

    @Test
    public void hdr() {
        Display d = ctx.getSystemService(DisplayManager.class).getDisplay(0);
        assertFalse(isHdrSupported(ctx));
        // Capabilities listing only HDR type 2 are not enough; the next call, which adds type 1,
        // makes the check pass.
        shadowOf(d).setDisplayHdrCapabilities(0, 1, 1, 0, 2);
        assertFalse(isHdrSupported(ctx));
        shadowOf(d).setDisplayHdrCapabilities(0, 1, 1, 0, 2, 1);
        assertTrue(isHdrSupported(ctx));
    }

    @Test
    public void episodeNumbers() {
        String out = "";
        // Only the numbers after "Ep" and "E" are taken, so 12 and 3, while 1080, 265 and 4 are
        // ignored. The two CJK-prefixed inputs, "mp4", an 11-digit run and null each give -1.
        for (String s : new String[]{"Ep12 1080p", "H265 E03 4k", "\u4e0a1", "\u4e0b1", "mp4", "12345678901", null}) out += parseResolution(s) + " ";
        assertEquals("12 3 -1 -1 -1 -1 -1 ", out);
    }

    @Test
    public void joinedValues() throws Exception {
        StringBuilder sb = new StringBuilder();
        // With no formatter, a char is appended as itself and null as "null"; a formatter's result
        // is appended as it is.
        for (Object o : new Object[]{"a", 'b', 1, null}) appendValue(sb, o, null);
        appendValue(sb, 2, o -> "<" + o + ">");
        assertEquals("ab1null<2>", sb.toString());
    }

    @Test
    public void extrapolatesTime() {
        assertEquals(1000 + 333333, extrapolateTime(1000, 3, 6, 5));
        // Both results are exact integers: the first is 1000 plus 333333, and the second equals
        // 10^18 / 48 with the fraction dropped.
        assertEquals(20_833_333_333_333_333L, extrapolateTime(0, 48000, 1_000_000_000_000_000L, 0));
    }

    @Test
    public void shareChooserLeavesOutThisApp() {
        Intent send = new Intent(Intent.ACTION_SEND).setType("text/plain");
        String own = ctx.getPackageName();
        for (String p : new String[]{own, "other"}) {
            ResolveInfo ri = new ResolveInfo();
            ri.activityInfo = new ActivityInfo();
            ri.activityInfo.packageName = p;
            ri.activityInfo.name = "S";
            shadowOf(ctx.getPackageManager()).addResolveInfoForIntent(send, ri);
        }
        // Only this app's own component is put in EXTRA_EXCLUDE_COMPONENTS, so "other" stays in
        // the chooser.
        assertArrayEquals(new Parcelable[]{new ComponentName(own, "S")}, createShareChooser(send).getParcelableArrayExtra(Intent.EXTRA_EXCLUDE_COMPONENTS));
    }

    @Test
    public void coverImages() {
        JsonObject j = obj("thumbnailPath", "/t.jpg", "previewPath", "p.jpg");
        List<MediaItem> l = buildCoverImages("http://h/v/", j);
        // A path starting with '/' resolves from the host root and a relative one from the base
        // directory. Heights and widths are -1, and the levels are 3 and 2.
        assertEquals("http://h/t.jpg -1 -1 3 http://h/v/p.jpg -1 -1 2", items(l));
        // The returned list cannot be modified.
        assertThrows(UnsupportedOperationException.class, () -> l.add(null));
        j.put("thumbnailPath", "");
        // An empty thumbnail path is skipped, leaving only the preview item.
        assertEquals("http://h/p.jpg -1 -1 2", items(buildCoverImages("http://h/", j)));
    }

    @Test
    public void avatars() {
        JsonArray a = new JsonArray();
        // The array holds a usable object, a plain string and an object with an empty path; only
        // the first becomes an item, with width 48.
        a.addAll(List.of(obj("path", "/a.png", "width", 48), "x", obj("path", "")));
        JsonObject j = obj("avatars", a, "avatar", obj("path", "/b.png", "width", 9));
        assertEquals("http://h/a.png -1 48 4", items(parseAvatars("http://h/", j)));
        a.clear();
        // An empty avatars array falls back to the single "avatar" object.
        assertEquals("http://h/b.png -1 9 4", items(parseAvatars("http://h/", j)));
        j.remove("avatar");
        assertTrue(parseAvatars("http://h/", j).isEmpty());
    }

    @Test
    public void longArrays() {
        long[] l = {1};
        // A long[] comes back as the same instance and an int[] is widened; any other type gives
        // null.
        assertSame(l, toLongArray(l));
        assertArrayEquals(new long[]{-1, 2}, toLongArray(new int[]{-1, 2}));
        assertNull(toLongArray("s"));
    }

    @Test
    public void rootCause() {
        Exception root = new Exception();
        // The cause chain is followed to its deepest throwable, and a throwable with no cause is
        // its own root.
        assertSame(root, getRootCause(new RuntimeException(new Exception(root))));
        assertSame(root, getRootCause(root));
        assertEquals("Cannot unwrap null throwable", assertThrows(IllegalArgumentException.class, () -> getRootCause(null)).getMessage());
    }

    @Test
    public void randomStrings() {
        assertEquals("", randomString(0, new Random()));
        // The seeded Random makes the 2000 characters repeatable, all drawn from the 64 symbols
        // A-Z, a-z, 0-9, '_' and '-'.
        String s = randomString(2000, new Random(1));
        assertTrue(s.length() == 2000 && s.matches("[A-Za-z0-9_-]+"));
        // All 64 symbols appear in that sample.
        assertEquals(64, s.chars().distinct().count());
    }

    @Test
    public void macAddresses() throws Exception {
        for (NetworkInterface n : Collections.list(NetworkInterface.getNetworkInterfaces())) {
            StringJoiner mac = new StringJoiner(":");
            byte[] a = n.getHardwareAddress();
            // The expected MAC uses uppercase hex pairs joined by ':'. An interface with no
            // hardware address expects "".
            for (int i = 0; a != null && i < a.length; i++) mac.add(String.format("%02X", a[i]));
            assertEquals(mac.toString(), getMacAddress(n.getName()));
        }
        // An unknown interface name gives an empty string.
        assertEquals("", getMacAddress("nope0"));
    }

    @Test
    public void restartStartsTheLauncherInANewTask() {
        Activity a = Robolectric.buildActivity(Activity.class).setup().get();
        // The manager allows every permission but turns System.exit into a SecurityException
        // carrying the status, so the test JVM keeps running. It is removed in finally.
        System.setSecurityManager(new SecurityManager() {
            public void checkPermission(Permission p) { }
            public void checkExit(int status) { throw new SecurityException("exit " + status); }
        });
        try {
            assertEquals("exit 0", assertThrows(SecurityException.class, () -> restartApp(a)).getMessage());
        } finally {
            System.setSecurityManager(null);
        }
        Intent i = shadowOf(a).getNextStartedActivity();
        assertEquals(HomeActivity.class.getName(), i.getComponent().getClassName());
        // The flags must be exactly NEW_TASK | CLEAR_TASK, with nothing else set.
        assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK, i.getFlags());
    }

    @Test
    public void htmlText() {
        // Tags are removed, CRLF becomes "\n", and the trailing non-breaking and wide spaces are
        // dropped.
        assertEquals("ab\nc", htmlToPlainText("a<b>b</b>\r\nc&nbsp;\u3000"));
    }

    @Test
    public void baseActivityHidesTheSystemBars() {
        Window w = Robolectric.buildActivity(HomeActivity.class).setup().get().getWindow();
        // At the runner's SDK level, system bars are handled through the insets controller.
        assertEquals(WindowInsetsController.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE, w.getInsetsController().getSystemBarsBehavior());
        BaseActivity old = Robolectric.buildActivity(BaseActivity.class).get();
        // At SDK 28 the helper falls back to the older system UI visibility flags on the decor
        // view.
        at(28, () -> setupEdgeToEdge(old));
        assertEquals(View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY | View.SYSTEM_UI_FLAG_FULLSCREEN | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION,
                old.getWindow().getDecorView().getSystemUiVisibility());
    }
}
