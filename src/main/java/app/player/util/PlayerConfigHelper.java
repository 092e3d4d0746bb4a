/*
 * Collects static helpers and an abstract base used across the player: ASCII case conversion and
 * comparison, clamped reads of stored preferences, overflow-aware long arithmetic, nullable parcel
 * read and write, themed drawable loading, and parsing of path strings and keyframe lists into
 * PathNode arrays and animatable values. The drawable helpers share one volatile flag,
 * vectorDrawableEnabled, which getDrawableCompat clears after a NoClassDefFoundError so later
 * calls skip vector loading. parsePathData turns a path string into nodes that createPath replays
 * onto a Path, and that copyNodes and sameStructure work on. The instance side is abstract:
 * subclasses supply drag callbacks and an SQL statement through createQuery and bind, and insert
 * and insertAll prepare, bind, step and close that statement.
 */
package app.player.util;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Path;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Parcel;
import android.os.Parcelable;
import android.os.SystemClock;
import android.util.Property;
import android.view.View;

import java.io.PrintWriter;
import java.io.StringWriter;
import java.math.RoundingMode;
import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import kotlin.jvm.functions.Function2;

import app.utils.ThemeContext;

import builders.EventBuilder;

import checks.FunctionChecks;
import checks.NullChecks;

import util.CloseUtils;

import collect.EmptyMaps;

import compat.DrawableLoader;

import completion.FailedResult;
import completion.JobStates;

import content.ContextDrawables;

import display.ScreenScale;

import fallback.FallbackInfo;

import gradient.GradientParser;

import graphics.PathNode;

import helpers.ActivityHelper;

import jobs.ScopedJob;

import json.ValueReader;
import json.ValueSource;

import keyframe.KeyframePair;

import manifest.BaseAddress;
import manifest.Track;
import manifest.UriRange;

import parsing.ElementParsers;
import parsing.ValueListParser;

import ranges.IntInterval;
import ranges.SteppedInterval;

import reading.TokenReader;

import res.ThemedDrawables;

import segments.SpeedSegment;

import selection.TrackChoice;

import app.utils.AppUtils;

import sql.SqlConnection;
import sql.SqlStatement;

import stops.ColorStops;

import suspension.SuspendMarkers;

import tasks.TaskParams;

import tokens.TextToken;

import ui.BaseActivity;

import datasource.RequestSpec;
import datasource.RequestSpecBuilder;

import uris.UriResolver;

import values.AnimatableNumber;
import values.AnimatableValue;

/**
 * Implements the slide calculation along vertical translation, and leaves drag clamping, release,
 * capture, state changes and SQL binding to subclasses.
 */
public abstract class PlayerConfigHelper implements androidx.leanback.transition.CalculateSlide {

    /**
     * Scans for the first 'a'..'z'; if there is none, the same instance is returned without
     * copying. Otherwise the string is copied to a char array and each lowercase ASCII letter from
     * that point on is flipped, so "abC1" becomes "ABC1"; letters outside ASCII, such as 'é', are
     * left as they are.
     */
    public static String toUpperCaseAscii(String s) {
        int length = s.length();
        for (int i = 0; i < length; i++) {
            char c = s.charAt(i);
            if (c >= 'a' && c <= 'z') {
                // Letters before i are already known not to be lowercase, so the inner loop
                // resumes from i instead of 0.
                char[] chars = s.toCharArray();
                for (; i < length; i++) {
                    char ch = chars[i];
                    if (ch >= 'a' && ch <= 'z') {
                        // XOR with 32 clears bit 5: 'a' (97) becomes 'A' (65).
                        chars[i] = (char) (ch ^ 32);
                    }
                }
                return String.valueOf(chars);
            }
        }
        return s;
    }

    /**
     * Mirror of toUpperCaseAscii: returns the input unchanged when it has no 'A'..'Z', otherwise a
     * copy with only ASCII capitals lowered.
     */
    public static String toLowerCaseAscii(String s) {
        int length = s.length();
        for (int i = 0; i < length; i++) {
            char c = s.charAt(i);
            if (c >= 'A' && c <= 'Z') {
                char[] chars = s.toCharArray();
                for (; i < length; i++) {
                    char ch = chars[i];
                    if (ch >= 'A' && ch <= 'Z') {
                        // 'A' (65) XOR 32 gives 'a' (97).
                        chars[i] = (char) (ch ^ 32);
                    }
                }
                return String.valueOf(chars);
            }
        }
        return s;
    }

    /**
     * Compares ASCII letters without regard to case; any other pair of differing characters gives
     * false. Neither argument may be null, because the length of sequence is read before the
     * identity check and the length of s is read right after it.
     */
    public static boolean equalsIgnoreCaseAscii(CharSequence sequence, String s) {
        int length = sequence.length();
        if (sequence == s) {
            return true;
        } else if (length != s.length()) {
            return false;
        } else {
            for (int i = 0; i < length; ++i) {
                char c1 = sequence.charAt(i);
                char c2 = s.charAt(i);
                if (c1 != c2) {
                    // OR-ing 32 folds a capital onto its lowercase form, and subtracting 'a' then
                    // casting to char turns anything below 'a' into a large value, so ">= 26"
                    // rejects non-letters. Example: 'Q' (81) | 32 = 113, minus 97 gives 16, the
                    // same as for 'q'; '[' (91) | 32 = 123 gives 26 and is rejected.
                    if ((char) ((c1 | 32) - 'a') >= 26 || (char) ((c1 | 32) - 'a') != (char) ((c2 | 32) - 'a')) {
                        return false;
                    }
                }
            }
            return true;
        }
    }

    public static int getSearchUi() {
        return AppUtils.getIntPreference("search_ui", 1);
    }

    public static int getHomeUi() {
        return AppUtils.getIntPreference("home_ui", 1);
    }

    public static int getHomeMenuKey() {
        return AppUtils.getIntPreference("home_menu_key", 0);
    }

    public static int getFullscreenMenuKey() {
        return AppUtils.getIntPreference("fullscreen_menu_key", 0);
    }

    public static int getBufferCount() {
        // The default of 0 clamps up to 1 and anything above 15 clamps down to 15, so callers
        // always get 1..15.
        return Math.min(Math.max(AppUtils.getIntPreference("exo_buffer", 0), 1), 15);
    }

    public static int getDanmuLineCount() {
        // Clamped to 1..15, with a default of 4.
        return Math.min(Math.max(AppUtils.getIntPreference("danmu_line", 4), 1), 15);
    }

    public static float getDanmuSize() {
        // Scale factor kept within 0.6..2.0, so a stored 0.3 reads back as 0.6.
        return Math.min(Math.max(AppUtils.getFloatPreference("danmu_size", 1f), 0.6f), 2f);
    }

    public static float getPressSpeed() {
        // Clamped to 2.0..5.0, with a default of 3.0.
        return Math.min(Math.max(AppUtils.getFloatPreference("press_speed", 3.0f), 2.0f), 5.0f);
    }

    public static int getRenderMode() {
        return AppUtils.getIntPreference("render", 0);
    }

    /**
     * From API level N onward, passes the configuration's locale list to a helper and labels the
     * result "locales.get(0)" for the null check; earlier levels read the single locale field. In
     * both cases a null locale fails the non-null check, and the message names the expression that
     * was used.
     */
    public static final Locale getLocaleCompat(Configuration configuration) {
        NullChecks.checkParameterIsNotNull(configuration, "$this$getLocaleCompat");
        Locale localeCompat;
        String arg;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            localeCompat = com.tencent.smtt.sdk.Compat.firstLocale(configuration.getLocales());
            arg = "locales.get(0)";
        } else {
            localeCompat = configuration.locale;
            arg = "locale";
        }
        NullChecks.checkExpressionValueIsNotNull(localeCompat, arg);
        return localeCompat;
    }

    /**
     * Opacity percentage kept within 10..100, with a default of 90.
     */
    public static int getDanmuAlpha() {
        return Math.min(Math.max(AppUtils.getIntPreference("danmu_alpha", 90), 10), 100);
    }

    public static int getLanguage() {
        // The default depends on the device locale: a language other than "zh" gives 0, "zh" with
        // country "CN" gives 1, and "zh" with any other country gives 2. A stored value always
        // wins over this default.
        return AppUtils.getIntPreference("language", !Locale.getDefault().getLanguage().equals("zh") ? 0 : Locale.getDefault().getCountry().equals("CN") ? 1 : 2);
    }

    public static boolean isBackgroundEnabled() {
        // Both 1 and the default 2 count as enabled, and only 0 counts as disabled in
        // isBackgroundDisabled; any other stored value makes both methods return false.
        return AppUtils.getIntPreference("background", 2) == 1 || AppUtils.getIntPreference("background", 2) == 2;
    }

    public static boolean isBackgroundDisabled() {
        return AppUtils.getIntPreference("background", 2) == 0;
    }

    public static boolean isTunnelEnabled() {
        return AppUtils.getBooleanPreference("exo_tunnel", false);
    }

    public static boolean isHomeHistoryEnabled() {
        return AppUtils.getBooleanPreference("home_history", true);
    }

    public static boolean isHomeSiteLocked() {
        return AppUtils.getBooleanPreference("home_site_lock", false);
    }

    /** A site config is stored. */
    public static boolean isConfigured() {
        return com.fongmi.android.tv.bean.Config.vod().getUrl() != null;
    }

    public static boolean isZhuyinEnabled() {
        return AppUtils.getBooleanPreference("zhuyin", false);
    }

    public static boolean isCaptionEnabled() {
        return AppUtils.getBooleanPreference("caption", false);
    }

    public static boolean isDanmuLoadEnabled() {
        return AppUtils.getBooleanPreference("danmu_load", true);
    }

    public static boolean isDisplaySpeedEnabled() {
        return AppUtils.getBooleanPreference("display_speed", false);
    }

    public static String getStackTraceString(Throwable tr) {
        // A null throwable gives an empty string. Otherwise the whole cause chain is walked before
        // anything is printed, so an UnknownHostException nested at any depth also gives an empty
        // string.
        if (tr == null) {
            return "";
        }
        Throwable throwable = tr;
        // host lookup failures are reported without a trace
        while (throwable != null) {
            if (throwable instanceof UnknownHostException) {
                return "";
            }
            throwable = throwable.getCause();
        }
        // The writer is flushed so the StringWriter holds every printed line, causes included,
        // before it is read.
        StringWriter sw = new StringWriter();
        PrintWriter pw = new PrintWriter(sw);
        tr.printStackTrace(pw);
        pw.flush();
        return sw.toString();
    }

    public static int getPlayerType() {
        int intPreference = AppUtils.getIntPreference("player", 2);
        // Values outside 0..2, negatives included, fall back to 2, which is also the default.
        return (intPreference < 0 || intPreference > 2) ? 2 : intPreference;
    }

    public static List singletonListOf(Object element) {
        // Collections.singletonList is immutable, so add, remove and set on the result throw
        // UnsupportedOperationException.
        List singletonList = Collections.singletonList(element);
        NullChecks.checkNotNullExpressionValue(singletonList, "singletonList(...)");
        return singletonList;
    }

    // binary greatest common divisor of two non-negative values
    public static long addSafe(long a, long b) {
        // Both inputs are checked for being non-negative before any bit work, because the shifts
        // and the subtraction below rely on that.
        com.bumptech.glide.CommonUtil.checkNonNegative("a", a);
        com.bumptech.glide.CommonUtil.checkNonNegative("b", b);
        // gcd(0, b) is b, which includes gcd(0, 0) = 0; these early returns also keep
        // numberOfTrailingZeros from seeing 0, where it would return 64.
        if (a == 0) {
            return b;
        }
        if (b == 0) {
            return a;
        }
        int aTwos = Long.numberOfTrailingZeros(a);
        a >>= aTwos;
        int bTwos = Long.numberOfTrailingZeros(b);
        b >>= bTwos;
        // Each pass replaces a with |a - b| made odd and keeps the smaller value in b. Example: a
        // = 12, b = 18 strip to a = 3 (two twos) and b = 9 (one two); delta = -6, so a = 6 and
        // then 3, and b = 3; the loop ends and 3 << min(2, 1) returns 6.
        while (a != b) {
            long delta = a - b;
            // delta >> 63 is all ones for a negative delta and zero otherwise, so minDeltaOrZero
            // is delta or 0. That makes a become |delta| and b become min(a, b) without a branch.
            long minDeltaOrZero = delta & (delta >> (Long.SIZE - 1));
            a = delta - minDeltaOrZero - minDeltaOrZero;
            b += minDeltaOrZero;
            a >>= Long.numberOfTrailingZeros(a);
        }
        return a << Math.min(aTwos, bTwos);
    }

    public static long checkedAdd(long a, long b) {
        // Java addition wraps silently, so overflow is detected afterwards. Example:
        // Long.MAX_VALUE + 1 wraps to Long.MIN_VALUE; both operands are positive but the sum is
        // not, so the method throws.
        long sum = a + b;
        // overflow only when both operands share a sign that the sum does not
        if (!((a ^ b) < 0L | (a ^ sum) >= 0L)) {
            throw new ArithmeticException("overflow: checkedAdd(" + a + ", " + b + ")");
        }
        return sum;
    }

    /**
     * Saturating multiply: returns a * b when it fits, and otherwise Long.MAX_VALUE when the
     * operands share a sign or Long.MIN_VALUE when they differ.
     */
    public static long multiplySafe(long a, long b) {
        int leadingZeros = Long.numberOfLeadingZeros(a) + Long.numberOfLeadingZeros(~a) + Long.numberOfLeadingZeros(b) + Long.numberOfLeadingZeros(~b);
        /*
         * If leadingZeros > Long.SIZE + 1 it's definitely fine, if it's < Long.SIZE it's definitely bad. We do the leading zero
         * check first to avoid carrying out the computation.
         */
        if (leadingZeros > Long.SIZE + 1) {
            return a * b;
        }
        // (a ^ b) >>> 63 is 1 when the signs differ, so adding it makes Long.MAX_VALUE wrap to
        // Long.MIN_VALUE. Example: a = -3 and b = 5 give limit = Long.MIN_VALUE.
        long limit = Long.MAX_VALUE + ((a ^ b) >>> (Long.SIZE - 1));
        // a = -1 with b = Long.MIN_VALUE sums to exactly 65 leading zeros, so it would reach the
        // division check, where the product and the quotient both wrap back to b and would pass;
        // it is therefore caught here.
        if (leadingZeros < Long.SIZE | (a < 0 & b == Long.MIN_VALUE)) {
            return limit;
        }
        long result = a * b;
        // In the uncertain band of 64 or 65 leading zeros the product is verified by dividing it
        // back; a == 0 is tested first so the division never divides by zero.
        if (a == 0 || result / a == b) {
            return result;
        }
        return limit;
    }

    public static Object readNullableParcelable(Parcel parcel, Parcelable.Creator creator) {
        // Reads the int marker written by writeNullableParcelable: 0 means null, and any other
        // value means the creator reads the object that follows at the current position.
        return parcel.readInt() == 0 ? null : creator.createFromParcel(parcel);
    }

    /**
     * Writes 1 followed by the object's own data, or only 0 for null, so the reader must call
     * readNullableParcelable at the same position with a matching creator.
     */
    public static void writeNullableParcelable(Parcel parcel, Parcelable parcelable, int flags) {
        if (parcelable != null) {
            parcel.writeInt(1);
            parcelable.writeToParcel(parcel, flags);
        } else {
            parcel.writeInt(0);
        }
    }

    /**
     * Tries the vector-aware loader while vectorDrawableEnabled is set, then falls back to a
     * themed resource lookup with the given theme or the wrapper's own. A NoClassDefFoundError
     * clears the flag for all later calls. An IllegalStateException is rethrown when both contexts
     * report the same package name, and is otherwise answered by a plain load from the wrapper. A
     * missing resource falls through to the themed lookup.
     */
    public static Drawable getDrawableCompat(Context context, Context wrapper, int id, Resources.Theme theme) {
        try {
            if (vectorDrawableEnabled) {
                return loadVectorDrawable(wrapper, id, theme);
            }
        } catch (NoClassDefFoundError e) {
            vectorDrawableEnabled = false;
        } catch (IllegalStateException e2) {
            if (context.getPackageName().equals(wrapper.getPackageName())) {
                throw e2;
            }
            return DrawableLoader.loadDrawable(wrapper, id);
        } catch (Resources.NotFoundException ignored) {
        }

        Resources.Theme theme2 = theme;
        // The themed lookup always receives a theme: a null argument is replaced by the wrapper's
        // current theme.
        if (theme == null) {
            theme2 = wrapper.getTheme();
        }

        Resources resources = wrapper.getResources();
        return ThemedDrawables.getDrawable(resources, id, theme2);
    }

    public static Drawable loadVectorDrawable(Context context, int id, Resources.Theme theme) {
        // With a theme, the context is wrapped in a ThemeContext that carries that theme and the
        // configuration of its resources, so the drawable resolves attributes against it; with a
        // null theme the context is used as it is.
        if (theme != null) {
            ThemeContext themed = new ThemeContext(context);
            themed.theme = theme;
            themed.applyConfiguration(theme.getResources().getConfiguration());
            context = themed;
        }
        return ContextDrawables.getDrawableCompat(context, id);
    }

    /**
     * Calls the function with receiver2 first and receiver second, and turns anything it throws
     * into a FailedResult. A returned suspension marker is passed back unchanged. Any other result
     * is offered to receiver through tryComplete: a PENDING state also returns the suspension
     * marker, a FailedResult rethrows its exception, and any other state is unwrapped to a plain
     * value.
     */
    public static final Object parseSuspend(ScopedJob receiver, ScopedJob receiver2, Function2 function) throws Throwable {
        Object parseResult;
        try {
            FunctionChecks.checkFunction(function);
            parseResult = function.invoke(receiver2, receiver);
        } catch (Throwable e) {
            parseResult = new FailedResult(false, e);
        }

        Object result = SuspendMarkers.COROUTINE_SUSPENDED;
        if (parseResult != result) {
            parseResult = receiver.tryComplete(parseResult);
            if (parseResult == JobStates.PENDING) {
                return SuspendMarkers.COROUTINE_SUSPENDED;
            }

            if (parseResult instanceof FailedResult) {
                throw ((FailedResult) parseResult).exception;
            }

            return JobStates.unwrap(parseResult);
        }

        return result;
    }

    public static Path createPath(String pathData) {
        Path path = new Path();
        PathNode[] nodes = parsePathData(pathData);
        // Only replaying the nodes is wrapped to add the path string to the message; errors thrown
        // by parsePathData propagate unchanged.
        try {
            PathNode.toPath(nodes, path);
            return path;
        } catch (RuntimeException e) {
            throw new RuntimeException("Error in parsing " + pathData, e);
        }
    }

    /**
     * Splits the string at command letters and parses the numbers of each command. The scan starts
     * at 1 because index 0 is taken as the first command. Example: "M1,2L3-4z" yields M with [1,
     * 2] and L with [3, -4] in the loop, and the trailing z with no numbers after it.
     */
    public static PathNode[] parsePathData(String pathDataString) {
        int start = 1;
        int end = 0;
        ArrayList currentData = new ArrayList();
        while (start < pathDataString.length()) {
            // advance to the next command letter; 'e' and 'E' belong to exponents
            while (start < pathDataString.length() && (((pathDataString.charAt(start) - 90) * (pathDataString.charAt(start) - 65) > 0 && (pathDataString.charAt(start) - 122) * (pathDataString.charAt(start) - 97) > 0) || pathDataString.charAt(start) == 'e' || pathDataString.charAt(start) == 'E')) {
                ++start;
            }
            String subIn = pathDataString.substring(end, start).trim();
            if (!subIn.isEmpty()) {
                float[] subPa;
                // 'z' and 'Z' close the subpath and take no numbers, so they get an empty array.
                if (subIn.charAt(0) != 'z' && subIn.charAt(0) != 'Z') {
                    try {
                        // The chunk length is an upper bound on how many numbers it can hold;
                        // copyFloats trims the array to count afterwards.
                        float[] p = new float[subIn.length()];
                        int count = 0;
                        int startIn = 1;
                        while (startIn < subIn.length()) {
                            int endIn = startIn;
                            boolean containsE = false;
                            boolean containsPeriod = false;
                            boolean containsE2 = false;
                            boolean endWithNegOrDot = false;
                            // The scan ends a number at a space or comma, which is consumed, or at
                            // a '-' that is neither first nor right after e/E, or at a second '.'.
                            // containsE flags that an end was found, and containsE2 records that
                            // the previous character was e or E, so "2e-3" stays a single number
                            // while "1.5.5" splits into 1.5 and .5.
                            for (; endIn < subIn.length(); ++endIn) {
                                char currentChar = subIn.charAt(endIn);
                                if (currentChar != 32) {
                                    if (currentChar != 69 && currentChar != 101) {
                                        switch (currentChar) {
                                            case 44:
                                                containsE2 = false;
                                                containsE = true;
                                                break;
                                            case 45:
                                                if (endIn != startIn && !containsE2) {
                                                    endWithNegOrDot = true;
                                                    containsE = true;
                                                }
                                                containsE2 = false;
                                                break;
                                            case 46:
                                                containsE2 = false;
                                                if (!containsPeriod) {
                                                    containsPeriod = true;
                                                } else {
                                                    endWithNegOrDot = true;
                                                    containsE = true;
                                                }
                                                break;
                                            default:
                                                containsE2 = false;
                                        }
                                    } else {
                                        containsE2 = true;
                                    }
                                } else {
                                    containsE2 = false;
                                    containsE = true;
                                }

                                if (containsE) {
                                    break;
                                }
                            }

                            if (startIn < endIn) {
                                p[count++] = Float.parseFloat(subIn.substring(startIn, endIn));
                            }

                            // After a '-' or a second '.', the boundary character begins the next
                            // number, so the index stays on it; after a space or a comma it moves
                            // one past.
                            if (endWithNegOrDot) {
                                startIn = endIn;
                            } else {
                                startIn = endIn + 1;
                            }
                        }

                        subPa = copyFloats(p, count);
                    } catch (NumberFormatException e) {
                        throw new RuntimeException("error in parsing \"" + subIn + "\"", e);
                    }
                } else {
                    subPa = new float[0];
                }

                currentData.add(new PathNode(subIn.charAt(0), subPa));
            }

            // The next chunk begins at the letter just found, and the scan resumes one character
            // after it.
            end = start;
            ++start;
        }

        // When the last letter is also the last character, the loop exits before emitting it, so
        // it is added here with no numbers, as with a closing "z".
        if (start - end == 1 && end < pathDataString.length()) {
            currentData.add(new PathNode(pathDataString.charAt(end), new float[0]));
        }

        return (PathNode[]) currentData.toArray(new PathNode[0]);
    }

    /**
     * Returns a new array of newLength holding the first min(newLength, original.length) values,
     * padded with zeros when it is longer than the original; a negative length throws
     * IllegalArgumentException.
     */
    public static float[] copyFloats(float[] original, int newLength) {
        if (newLength < 0) {
            throw new IllegalArgumentException();
        } else {
            int from = 0;
            if (from > original.length) {
                throw new ArrayIndexOutOfBoundsException();
            }
            int min = Math.min(newLength, original.length);
            float[] result = new float[newLength];
            System.arraycopy(original, from, result, 0, min);
            return result;
        }
    }

    public static PathNode[] copyNodes(PathNode[] source) {
        // Each node is rebuilt through PathNode's copy constructor, so the result shares no node
        // objects with source.
        PathNode[] copy = new PathNode[source.length];
        for (int i = 0; i < source.length; ++i) {
            copy[i] = new PathNode(source[i]);
        }
        return copy;
    }

    /**
     * True only when both arrays are non-null and equally long and each pair of nodes has the same
     * command letter and the same number of parameters; parameter values are not compared, and two
     * nulls give false.
     */
    public static boolean sameStructure(PathNode[] p0, PathNode[] p1) {
        if (p0 != null && p1 != null) {
            if (p0.length != p1.length) {
                return false;
            }
            for (int i = 0; i < p0.length; ++i) {
                if (p0[i].type != p1[i].type || p0[i].params.length != p1[i].params.length) {
                    return false;
                }
            }
            return true;
        }
        return false;
    }

    /**
     * Looks up each key of src in map and adds the segment it finds to sink. Without a sink, a
     * single key returns the mapped segment itself, which may be null if the key is absent; two or
     * more keys fill a new SpeedSegment; a null or empty src returns null. With a sink, a null or
     * empty src leaves it unchanged.
     */
    public static SpeedSegment mergeMappedTokens(SpeedSegment sink, String[] src, Map map) {
        if (sink == null) {
            if (src == null) {
                return null;
            }
            if (src.length == 1) {
                return (SpeedSegment) map.get(src[0]);
            }
            if (src.length > 1) {
                sink = new SpeedSegment();
                for (int i = 0, j = src.length; i < j; ++i) {
                    sink.add((SpeedSegment) map.get(src[i]));
                }
            }
        } else if (src != null && src.length == 1) {
            sink.add((SpeedSegment) map.get(src[0]));
        } else if (src != null && src.length > 1) {
            for (int i = 0, j = src.length; i < j; ++i) {
                sink.add((SpeedSegment) map.get(src[i]));
            }
        }
        return sink;
    }

    public static long divideRounded(long dividend, long divisor, RoundingMode mode) {
        // Calling getClass() throws NullPointerException for a null mode before any division
        // happens.
        mode.getClass();
        // Java division truncates toward zero, so div is already the DOWN result and rem has the
        // dividend's sign; an exact division returns at once whatever the mode.
        long div = dividend / divisor;
        long rem = dividend - (divisor * div);
        if (rem == 0L) {
            return div;
        }
        // Gives +1 when dividend and divisor share a sign and -1 otherwise, which is the step away
        // from zero. Example: 7 and 2 give 0 | 1 = 1, while -7 and 2 give -1 | 1 = -1.
        int signum = ((int) ((dividend ^ divisor) >> 63) | 1);
        switch (mode) {
            case UNNECESSARY:
                if (rem != 0) {
                    throw new ArithmeticException("mode was UNNECESSARY, but rounding was necessary");
                }
                return div;
            case DOWN:
                return div;
            case UP:
                div += signum;
                break;
            case CEILING:
                if (signum > 0) {
                    div += signum;
                    break;
                }
                return div;
            case FLOOR:
                if (signum < 0) {
                    div += signum;
                    break;
                }
                return div;
            case HALF_DOWN:
            case HALF_UP:
            case HALF_EVEN:
                long absRem = Math.abs(rem);
                // Compares absRem with the distance left to the next multiple: positive means past
                // halfway, zero means exactly halfway. Example: 7 / 2 gives div 3 and rem 1, and 1
                // - (2 - 1) = 0 is a tie; HALF_UP gives 4, HALF_EVEN sees an odd 3 and gives 4,
                // and HALF_DOWN keeps 3.
                long cmpRemToHalfDivisor = absRem - (Math.abs(divisor) - absRem);
                if (cmpRemToHalfDivisor == 0L ? mode == RoundingMode.HALF_UP || (mode == RoundingMode.HALF_EVEN & (div & 1L) != 0L) : cmpRemToHalfDivisor > 0) {
                    div += signum;
                    break;
                }
                return div;
            default:
                throw new AssertionError();
        }
        return div;
    }

    /**
     * Reads the elapsed-realtime clock once and counts how many of the source's entries report
     * ready at that moment, then builds a FallbackInfo from 1, 0, the total count and that ready
     * count.
     */
    public static FallbackInfo measureSpeed(TrackChoice source) {
        int count = source.length();
        long shift = SystemClock.elapsedRealtime();
        int f = 0;
        for (int i = 0; i < count; i++) {
            if (source.isReady(i, shift)) {
                f++;
            }
        }
        return new FallbackInfo(1, 0, count, f);
    }

    public static AnimatableNumber createSegmentForMode(ValueSource source, TaskParams taskParams, boolean scaled) {
        // Parsed values are multiplied by the default screen scale only when scaled is true, and
        // otherwise left at a factor of 1.
        float scale = scaled ? ScreenScale.getDefaultScale() : 1.0f;
        return new AnimatableNumber(ValueListParser.parse(source, taskParams, scale, ElementParsers.SEGMENT, false), 0);
    }

    /**
     * Parses keyframe pairs of ColorStops with a GradientParser set to flags. For each pair whose
     * two ends have different stop counts, both ends are resampled onto the merged, deduplicated
     * set of positions so that they end up with equal lengths. Pairs with a null end or equal
     * counts are stored back unchanged.
     */
    public static AnimatableValue createSpeedSegments(ValueReader reader, TaskParams taskParams, int flags) {
        List segments;
        GradientParser parser = new GradientParser();
        parser.mode = flags;
        segments = ValueListParser.parse(reader, taskParams, 1.0f, parser, false);
        for (int i = 0; i < segments.size(); i++) {
            KeyframePair pair = (KeyframePair) segments.get(i);
            ColorStops nodeA = (ColorStops) pair.first;
            ColorStops nodeB = (ColorStops) pair.second;
            if (nodeA != null && nodeB != null) {
                if (nodeA.values.length != nodeB.values.length) {
                    // bring both ends onto the union of their stop positions
                    int totalLength = nodeA.values.length + nodeB.values.length;
                    float[] mergedValues = new float[totalLength];
                    System.arraycopy(nodeA.values, 0, mergedValues, 0, nodeA.values.length);
                    System.arraycopy(nodeB.values, 0, mergedValues, nodeA.values.length, nodeB.values.length);
                    // Example: positions {0, 0.5, 1} and {0, 1} merge and sort to {0, 0, 0.5, 1,
                    // 1}, and the loop below keeps {0, 0.5, 1}, so count is 3.
                    Arrays.sort(mergedValues);
                    int count = 0;
                    // NaN compares unequal to every float, so the first element is always kept.
                    float lastValue = Float.NaN;
                    for (int j = 0; j < totalLength; j++) {
                        if (mergedValues[j] != lastValue) {
                            mergedValues[count++] = mergedValues[j];
                            lastValue = mergedValues[j];
                        }
                    }
                    mergedValues = Arrays.copyOfRange(mergedValues, 0, count);
                    ColorStops segA = nodeA.interpolate(mergedValues);
                    ColorStops segB = nodeB.interpolate(mergedValues);
                    pair = new KeyframePair(segA, segB);
                }
            }
            segments.set(i, pair);
        }
        return new AnimatableValue(segments, 1);
    }

    public static AnimatableValue getPlayerSession(ValueReader reader, TaskParams taskParams) {
        // Values are multiplied by the default screen scale, and the final parser flag is true
        // here, unlike in the other parse helpers.
        return new AnimatableValue(ValueListParser.parse(reader, taskParams, ScreenScale.getDefaultScale(), ElementParsers.PLAYER_SESSION, true), 3);
    }

    public static AnimatableValue getSpeedSession(ValueReader reader, TaskParams params) {
        return new AnimatableValue(ValueListParser.parse(reader, params, 1.0f, ElementParsers.SPEED_SESSION, false), 0);
    }

    public static AnimatableValue createBuilderWithSpeed(ValueSource source, TaskParams params) {
        return new AnimatableValue(ValueListParser.parse(source, params, 1.0f, ElementParsers.SPEED_BUILDER, false), 2);
    }

    public static EventBuilder createDefaultBuilder() {
        return new EventBuilder(10);
    }

    /**
     * Builds the builder and marks it ready, then returns it only when its size is positive;
     * otherwise the shared EventBuilder.EMPTY is returned, so callers may not get back the
     * instance they passed in.
     */
    public static EventBuilder finalizeBuilder(EventBuilder builder) {
        builder.build();
        builder.ready = true;
        return (builder.size > 0) ? builder : EventBuilder.EMPTY;
    }

    /**
     * Turns a half-open start..end into an inclusive interval ending at endIn - 1 with step 1, so
     * (2, 5) covers 2, 3 and 4. An endIn of Integer.MIN_VALUE returns EMPTY because endIn - 1
     * would wrap to Integer.MAX_VALUE.
     */
    public static IntInterval createRangeIterator(int startIn, int endIn) {
        if (endIn <= Integer.MIN_VALUE) {
            return IntInterval.EMPTY;
        } else {
            return new IntInterval(startIn, endIn - 1, 1);
        }
    }

    public static TextToken readToken(TokenReader reader) {
        reader.begin();
        return new TextToken(reader.nextString());
    }

    public static ActivityHelper createHelper(BaseActivity activity) {
        NullChecks.checkNotNullParameter(activity, "activity");
        ActivityHelper aHelper = new ActivityHelper();
        aHelper.activity = activity;
        return aHelper;
    }

    /**
     * Builds a request for one byte range: the URI is range.reference resolved against baseUrl,
     * and the position and length come from the range. The cache key is the track's own key when
     * it has one; otherwise it is the reference resolved against the track's first base URL, so
     * the track then needs at least one base URL.
     */
    public static RequestSpec createRequest(Track track, String baseUrl, UriRange range, int flags) {
        RequestSpecBuilder bBuilder = new RequestSpecBuilder();
        bBuilder.method = 1;
        bBuilder.headers = Collections.emptyMap();
        bBuilder.length = -1L;
        bBuilder.uri = UriResolver.resolve(baseUrl, range.reference);
        bBuilder.position = range.start;
        bBuilder.length = range.length;
        String cacheKey = track.getCacheKey();
        if (cacheKey == null) {
            cacheKey = UriResolver.resolve(((BaseAddress) track.baseUrls.get(0)).url, range.reference).toString();
        }
        bBuilder.key = cacheKey;
        bBuilder.flags = flags;
        bBuilder.headers = EmptyMaps.EMPTY;
        return bBuilder.build();
    }

    /**
     * Keeps the first and last bounds and applies a new step size while keeping the original
     * direction, so an interval with a negative step given step 3 gets -3. A step of 0 or less
     * throws IllegalArgumentException.
     */
    public static SteppedInterval toRange(IntInterval range, int step) {
        NullChecks.checkNotNullParameter(range, "<this>");
        boolean stepPositive;
        if (!(step > 0)) {
            stepPositive = false;
        } else {
            stepPositive = true;
        }
        if (!stepPositive) {
            throw new IllegalArgumentException("Step must be positive, was: " + step + '.');
        } else {
            return new SteppedInterval(range.first, range.last, range.step > 0 ? step : -step);
        }
    }

    public abstract int clampViewPositionVertical(View child, int top);

    public abstract int clampViewPositionHorizontal(View child, int left);

    public int getViewHorizontalDragRange(View child) {
        return 0;
    }

    public int getViewVerticalDragRange() {
        return 0;
    }

    public void onDragStateChanged(View child, int pointerId) {
    }

    public abstract void onViewPositionChanged(View changedView, int left, int top);

    public abstract void onViewReleased(View releasedChild, float xvel, float yvel);

    public abstract boolean tryCaptureView(View child, int pointerId);

    @Override
    public float getHere(View view) {
        // Reads the view's current vertical translation, which matches the TRANSLATION_Y property
        // returned by getProperty, so the slide is measured and driven along y.
        return view.getTranslationY();
    }

    @Override
    public Property getProperty() {
        return View.TRANSLATION_Y;
    }

    /**
     * Supplies the SQL text that insert and insertAll prepare; each of those calls it once per
     * call.
     */
    public abstract String createQuery();

    /**
     * Returns quietly for a null entity. Otherwise prepares the query, binds the entity and runs a
     * single step, then closes the statement on both paths: on failure with the exception attached
     * before it is rethrown, on success with null. The connection's last inserted row id is read
     * after the statement is closed.
     */
    public void insert(SqlConnection connection, Object entity) {
        NullChecks.checkNotNullParameter(connection, "connection");
        if (entity == null) {
            return;
        }
        SqlStatement statement = connection.prepare(createQuery());
        try {
            bind(statement, entity);
            statement.step();
        } catch (Throwable e) {
            try {
                throw e;
            } finally {
                CloseUtils.closeFinally(statement, e);
            }
        }
        CloseUtils.closeFinally(statement, null);
        com.bumptech.glide.CommonUtil.lastInsertRowId(connection);
    }

    /**
     * Reuses a single prepared statement for every non-null element: bind, step, then reset so the
     * statement can run again with new bindings. A null iterable does nothing, null elements are
     * skipped, and any failure stops the loop and closes the statement before the exception is
     * rethrown.
     */
    public void insertAll(SqlConnection connection, Iterable iterable) {
        NullChecks.checkNotNullParameter(connection, "connection");
        if (iterable == null) {
            return;
        }
        SqlStatement statement = connection.prepare(createQuery());
        try {
            for (Object entity : iterable) {
                if (entity != null) {
                    bind(statement, entity);
                    statement.step();
                    statement.reset();
                    com.bumptech.glide.CommonUtil.lastInsertRowId(connection);
                }
            }
        } catch (Throwable e) {
            try {
                throw e;
            } finally {
                CloseUtils.closeFinally(statement, e);
            }
        }
        CloseUtils.closeFinally(statement, null);
    }

    public abstract void onStateChanged(int state);

    /**
     * Called by insert and insertAll with a non-null entity, after the statement has been prepared
     * from createQuery and before it is stepped.
     */
    public abstract void bind(SqlStatement statement, Object entity);

    public static int getObjectDecodeCount(int index) {
        // The key is "decode_" followed by the index, so index 2 reads "decode_2"; the default is
        // 1.
        return AppUtils.getIntPreference("decode_" + index, 1);
    }

    /**
     * Declared volatile so a change made on one thread is seen by others. It starts true, and
     * getDrawableCompat clears it after a NoClassDefFoundError, after which vector loading is
     * skipped.
     */
    public static volatile boolean vectorDrawableEnabled = true;

}
