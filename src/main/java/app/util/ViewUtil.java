/*
 * Static helpers for URL resolution, sRGB color blending, icon tinting, edge-effect pulls,
 * argument checks, parsing and app-level intents, inside an abstract class that also declares
 * sizing, margin, state and fling methods for subclasses to implement. To resolve a URL,
 * resolveUrl runs parseUriParts on both strings, splices pieces of the base and the reference into
 * one StringBuilder, and hands the path range to removeDotSegments, which edits that builder in
 * place. To blend colors, interpolateColor converts each channel with srgbToLinear, mixes it with
 * lerp and converts back with linearToSrgb. The static helpers keep nothing between calls, so they
 * can be called in any order.
 */
package app.util;

import lambdas.CapturingFunction;
import lambdas.FunctionLambda;
import lambdas.PredicateLambda;

import utils.StringUtils;

import timing.TimeMath;

import edge.EdgeEffectCompat;
import edge.EdgeEffectCompat31;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.content.res.ColorStateList;
import android.graphics.PorterDuff;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.hardware.display.DisplayManager;
import android.os.Build;
import android.os.Parcelable;
import android.text.Html;
import android.text.TextUtils;
import android.view.Display;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.Window;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputConnection;
import android.widget.EdgeEffect;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.bumptech.glide.oOo0oOo0Oo0oO0Oo_2;
import com.bumptech.glide.oOoOoO0oOoO0OoOo_2;
import com.fongmi.android.tv.App;
import com.google.android.material.internal.CheckableImageButton;
import com.google.android.material.textfield.TextInputLayout;

import java.time.Instant;
import java.time.OffsetDateTime;
import java.time.ZoneOffset;
import java.time.format.DateTimeParseException;
import java.util.Objects;
import java.util.stream.Collectors;

import java.io.IOException;
import java.io.Serializable;
import java.math.RoundingMode;
import java.net.NetworkInterface;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Random;
import java.util.concurrent.ExecutionException;

import kotlin.jvm.functions.Function1;

import concurrent.AsyncResult;

import drawable.Drawables;

import futures.FutureValues;

import json.JsonArray;
import json.JsonObject;

import keyboard.SoftKeyboardController;

import media.MediaItem;

import parser.DateParseException;

import tint.DrawableCompat;

import ui.BaseActivity;

import url.UrlUtil;

import viewcompat.InsetsImpl;
import viewcompat.InsetsImpl23;
import viewcompat.InsetsImpl26;

public abstract class ViewUtil {

    public static Boolean sDeviceHdrFlag;

    /**
     * Removes "." and ".." segments from the range [i, i2) of the builder, in place, and returns
     * the whole builder as a string. One leading '/' is kept, and a ".." never deletes text before
     * i. Example: "/a/./b/../c" with i=0 and i2=11 first loses "./" and then "b/../", giving
     * "/a/c". When i >= i2 the builder is returned unchanged.
     */
    public static String removeDotSegments(StringBuilder stringBuilder, int i, int i2) {
        if (i >= i2) {
            return stringBuilder.toString();
        }
        if (stringBuilder.charAt(i) == '/') {
            i++;
        }
        // i4 marks the start of the current segment and i3 scans ahead. A segment ends at a '/' or
        // at i2, and indexOf is the end of the text to delete, including the slash.
        int i3 = i;
        int i4 = i3;
        while (i3 <= i2) {
            int indexOf;
            if (i3 == i2) {
                indexOf = i3;
            } else if (stringBuilder.charAt(i3) == '/') {
                indexOf = i3 + 1;
            } else {
                i3++;
                continue;
            }
            // A lone "." segment and its slash are deleted. i2 shrinks by the same amount so it
            // still marks the end of the path, and the scan restarts at the segment start.
            if (i3 == i4 + 1 && stringBuilder.charAt(i4) == '.') {
                stringBuilder.delete(i4, indexOf);
                i2 -= indexOf - i4;
                i3 = i4;
            } else if (i3 == i4 + 2 && stringBuilder.charAt(i4) == '.' && stringBuilder.charAt(i4 + 1) == '.') {
                // For "..", the scan backs up to just after the '/' before the previous segment,
                // which is at least two characters back, and deletes from there through the ".."
                // and its slash. The clamp to i stops a leading ".." from eating the root.
                i3 = stringBuilder.lastIndexOf("/", i4 - 2) + 1;
                int i5 = i3 > i ? i3 : i;
                stringBuilder.delete(i5, indexOf);
                i2 -= indexOf - i5;
                i4 = i3;
            } else {
                i3++;
                i4 = i3;
            }
        }
        return stringBuilder.toString();
    }

    /**
     * Reports how far an EdgeEffect is currently stretched. The platform method exists only from
     * API 31, so older versions always report 0.
     */
    public static float getEdgeDistance(EdgeEffect edgeEffect) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            return EdgeEffectCompat31.getDistance(edgeEffect);
        }
        return 0.0f;
    }

    /**
     * Returns the future's value only when it has already completed. It reads the value without
     * being interrupted and throws IllegalStateException rather than blocking when the future is
     * still pending.
     */
    public static Object getFutureValue(AsyncResult future) throws ExecutionException {
        if (future.isDone()) {
            return FutureValues.getUninterruptibly(future);
        }
        throw new IllegalStateException(com.bumptech.glide.AtomicHelper.lenientFormat("Future was expected to be done: %s", future));
    }

    /**
     * Maps an integer resize mode to a ScaleType: 0 gives FIT_XY, 1 FIT_START, 2 FIT_CENTER, 3
     * FIT_END, 5 CENTER_CROP and 6 CENTER_INSIDE. Any other value, including 4 and negatives,
     * falls through to CENTER.
     */
    public static ImageView.ScaleType toScaleType(int resize) {
        if (resize != 0) {
            if (resize == 1) {
                return ImageView.ScaleType.FIT_START;
            }
            if (resize == 2) {
                return ImageView.ScaleType.FIT_CENTER;
            }
            if (resize == 3) {
                return ImageView.ScaleType.FIT_END;
            }
            if (resize != 5) {
                return resize != 6 ? ImageView.ScaleType.CENTER : ImageView.ScaleType.CENTER_INSIDE;
            }
            return ImageView.ScaleType.CENTER_CROP;
        }
        return ImageView.ScaleType.FIT_XY;
    }

    /**
     * These argument checks throw CheckFailedException. For the string checks, null and "" both
     * count as empty.
     */
    public static void requireNonNullObject(Object obj) {
        if (obj == null) {
            throw new CheckFailedException("Object must not be null");
        }
    }

    public static void requireNotEmpty(String str) {
        if (str == null || str.length() == 0) {
            throw new CheckFailedException("String must not be empty");
        }
    }

    public static void requireTrue(boolean z) {
        if (!z) {
            throw new CheckFailedException("Must be true");
        }
    }

    /**
     * Default hooks that subclasses may override: no scrolling, and the callbacks do nothing.
     */
    public boolean canScroll() {
        return false;
    }

    public void onAttachBehavior(Context context, oOo0oOo0Oo0oO0Oo_2 glide, oOoOoO0oOoO0OoOo_2 controller) {
    }

    public void onLockedChanged(boolean z) {
    }

    public abstract void reset();

    public void setOffsetEnabled(boolean z) {
    }

    /**
     * sRGB encoding, which turns a linear value into a gamma-encoded one. It uses a linear segment
     * at or below 0.0031308 and a 1/2.4 power curve above it. It is the inverse of srgbToLinear.
     */
    public static float linearToSrgb(float f2) {
        return f2 <= 0.0031308f ? f2 * 12.92f
                : (float) (Math.pow(f2, 0.4166666567325592d) * 1.0549999475479126d - 0.054999999701976776d);
    }

    // Linear interpolation: (f2 - f3) * f4 + f5
    private static float lerp(float f2, float f3, float f4, float f5) {
        return (f2 - f3) * f4 + f5;
    }

    /**
     * sRGB decoding, which turns a gamma-encoded value in [0,1] into linear light. It divides by
     * 12.92 at or below 0.04045 and uses the 2.4 power curve above it.
     */
    public static float srgbToLinear(float f2) {
        return f2 <= 0.04045f ? f2 / 12.92f : (float) Math.pow((f2 + 0.055f) / 1.055f, 2.4000000953674316d);
    }

    /**
     * The button stays focusable and visible to accessibility while it has either kind of
     * listener. Click and press states follow only the click listeners, and long-click follows
     * only the given listener, so a long-click-only button is focusable but not clickable.
     */
    public static void updateClickability(CheckableImageButton view, View.OnLongClickListener onLongClickListener) {
        boolean hasOnClickListeners = view.hasOnClickListeners();
        boolean hasOnLongClickListener = onLongClickListener != null;
        boolean z = hasOnClickListeners || hasOnLongClickListener;
        view.setFocusable(z);
        view.setClickable(hasOnClickListeners);
        view.setPressable(hasOnClickListeners);
        view.setLongClickable(hasOnLongClickListener);
        view.setImportantForAccessibility(!z ? View.IMPORTANT_FOR_ACCESSIBILITY_NO : View.IMPORTANT_FOR_ACCESSIBILITY_YES);
    }

    /**
     * Accepts only text that Instant.parse reads as an instant, and always returns it at UTC
     * offset. A parse failure is rethrown as DateParseException, with the input quoted in the
     * message.
     */
    public static OffsetDateTime parseIsoDateTime(String str) throws DateParseException {
        try {
            return OffsetDateTime.ofInstant(Instant.parse(str), ZoneOffset.UTC);
        } catch (DateTimeParseException e2) {
            throw new DateParseException("Could not parse date: \"" + str + "\"", e2);
        }
    }

    /**
     * Formatter prints a negative Byte as its unsigned value, so every byte gives exactly two
     * lowercase digits. For example {0x0A, (byte) 0xFF} becomes "0aff".
     */
    public static String toHex(byte[] bArr) {
        StringBuilder sb = new StringBuilder(bArr.length * 2);
        for (byte b : bArr) {
            sb.append(String.format("%02x", Byte.valueOf(b)));
        }
        return sb.toString();
    }

    /**
     * Returns 2 for VISIBLE, 4 for INVISIBLE and 3 for GONE. A VISIBLE view with alpha exactly 0
     * is also reported as 4.
     */
    public static int toVisibilityCode(View view) {
        int i = 4;
        float alpha = view.getAlpha();
        // This branch is skipped only for a VISIBLE view at zero alpha. Every other view is mapped
        // by its visibility flag alone.
        if (alpha != 0.0f || view.getVisibility() != View.VISIBLE) {
            int visibility = view.getVisibility();
            if (visibility == View.VISIBLE) {
                return 2;
            }
            if (visibility == View.INVISIBLE) {
                return 4;
            }
            if (visibility == View.GONE) {
                return 3;
            }
            throw new IllegalArgumentException("Unknown visibility " + visibility);
        }
        return i;
    }

    /**
     * Resolves a stateful tint list against the combined states of the layout and the button, and
     * sets the resulting single color on a mutated copy of the icon. When there is no drawable, or
     * the list is null or not stateful, the icon is left untouched.
     */
    public static void applyEndIconTint(TextInputLayout textInputLayout, CheckableImageButton checkableImageButton, ColorStateList colorStateList) {
        int colorForState;
        Drawable drawable = checkableImageButton.getDrawable();
        if (checkableImageButton.getDrawable() == null || colorStateList == null || !colorStateList.isStateful()) {
            return;
        }
        int[] drawableState = textInputLayout.getDrawableState();
        int[] drawableState2 = checkableImageButton.getDrawableState();
        int length = drawableState.length;
        // The layout's states come first and the button's follow. For example [a,b] and [c] give
        // [a,b,c], so the color list can match state of the field as well as of the icon.
        int[] copyOf = Arrays.copyOf(drawableState, drawableState.length + drawableState2.length);
        System.arraycopy(drawableState2, 0, copyOf, length, drawableState2.length);
        colorForState = colorStateList.getColorForState(copyOf, colorStateList.getDefaultColor());
        // The drawable is mutated before tinting so that other users of the same drawable keep
        // their original tint.
        Drawable mutate = Drawables.wrap(drawable).mutate();
        DrawableCompat.setTintList(mutate, ColorStateList.valueOf(colorForState));
        checkableImageButton.setImageDrawable(mutate);
    }

    public static void walkViewParents(EditorInfo editorInfo, InputConnection inputConnection, TextView textView) {
        if (inputConnection == null || editorInfo.hintText != null) {
            return;
        }
        // Walks up the parents without acting on them.
        for (ViewParent parent = textView.getParent(); parent instanceof View; parent = parent.getParent()) {
        }
    }

    public static boolean isHdrSupported(Context context) {
        // The string "display" is the DISPLAY_SERVICE name. Either a missing DisplayManager or a
        // missing default display leads to false.
        DisplayManager displayManager = (DisplayManager) context.getSystemService("display");
        Display display = displayManager != null ? displayManager.getDisplay(Display.DEFAULT_DISPLAY) : null;
        // Only Dolby Vision counts. A display that supports only other HDR types returns false.
        if (display != null && display.isHdr()) {
            int[] supportedHdrTypes = display.getHdrCapabilities().getSupportedHdrTypes();
            for (int type : supportedHdrTypes) {
                if (type == Display.HdrCapabilities.HDR_TYPE_DOLBY_VISION) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Feeds a pull of f2 (at position f3) to the edge effect. On API 31+ it returns the distance
     * the platform reports as consumed; on older versions it returns f2 as given.
     */
    public static float onEdgePull(EdgeEffect edgeEffect, float f2, float f3) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            return EdgeEffectCompat31.onPullDistance(edgeEffect, f2, f3);
        }
        EdgeEffectCompat.onPullDistance(edgeEffect, f2, f3);
        return f2;
    }

    /**
     * Unlike applyEndIconTint, this always wraps and mutates an existing drawable. A stateful list
     * is collapsed to the one color for the combined layout and button state, and the blend mode
     * is applied only when it is non-null.
     */
    public static void applyIconTint(TextInputLayout textInputLayout, CheckableImageButton checkableImageButton, ColorStateList colorStateList, PorterDuff.Mode mode) {
        int colorForState;
        Drawable drawable = checkableImageButton.getDrawable();
        if (drawable != null) {
            drawable = Drawables.wrap(drawable).mutate();
            if (colorStateList != null && colorStateList.isStateful()) {
                int[] drawableState = textInputLayout.getDrawableState();
                int[] drawableState2 = checkableImageButton.getDrawableState();
                int length = drawableState.length;
                int[] copyOf = Arrays.copyOf(drawableState, drawableState.length + drawableState2.length);
                System.arraycopy(drawableState2, 0, copyOf, length, drawableState2.length);
                colorForState = colorStateList.getColorForState(copyOf, colorStateList.getDefaultColor());
                DrawableCompat.setTintList(drawable, ColorStateList.valueOf(colorForState));
            } else {
                // A null or non-stateful list is set as is, so its own state handling or absence
                // decides the tint.
                DrawableCompat.setTintList(drawable, colorStateList);
            }
            if (mode != null) {
                DrawableCompat.setTintMode(drawable, mode);
            }
        }
        // The image is set again only when wrapping produced a different object. When there is no
        // drawable, both sides are null and nothing is set.
        if (checkableImageButton.getDrawable() != drawable) {
            checkableImageButton.setImageDrawable(drawable);
        }
    }

    /**
     * Instance contract for subclasses covering margins, heights, offsets, state and drag or fling
     * decisions. None of these has a body here.
     */
    public abstract int getBottomMargin(ViewGroup.MarginLayoutParams marginLayoutParams);

    public abstract int getMaxHeight();

    public abstract int getMinHeight();

    public abstract int getParentWidth(CoordinatorLayout coordinatorLayout);

    public abstract int getPeekHeight();

    public abstract float getScrollRatio(int i);

    public abstract int getState();

    public abstract int getTopMargin(ViewGroup.MarginLayoutParams marginLayoutParams);

    public abstract int getViewHeight(View view);

    public abstract boolean isSwipeEnabled(float f2);

    public abstract boolean isViewAttached(View view);

    public abstract boolean isViewDragged(View view, float f2);

    public abstract void setMargins(ViewGroup.MarginLayoutParams marginLayoutParams, int i, int i2);

    public abstract void setOffset(int i);

    public abstract void setTopMargin(ViewGroup.MarginLayoutParams marginLayoutParams, int i);

    public abstract void setTypeface(Typeface typeface, boolean z);

    public abstract int getLayoutState();

    public abstract boolean onPreFling(float f2, float f3);

    public abstract void onRelease();

    /**
     * Pulls a number out of a title by first removing the listed codec and resolution tokens,
     * ignoring case, and then every non-digit. For example "Ep 05 1080p" becomes "05", which gives
     * 5. Text with no digits, an overflow or a null string all end in the catch and return -1.
     */
    public static int parseResolution(String str) {
        try {
            // Text that starts with either of these two characters is not parsed and returns -1.
            if (!str.startsWith("\u4e0a") && !str.startsWith("\u4e0b")) {
                return Integer.parseInt(str.replaceAll("(?i)(mp4|H264|H265|720p|1080p|2160p|4K)", "").replaceAll("\\D+", ""));
            }
        } catch (Exception e2) {
        }
        return -1;
    }

    public static int[] parseUriParts(String str) {
        int[] iArr = new int[4];
        if (TextUtils.isEmpty(str)) {
            iArr[0] = -1;
            return iArr;
        }
        String obj = str.toString();
        int indexOf = obj.indexOf(35);
        int length = indexOf != -1 ? indexOf : obj.length();
        int indexOf2 = obj.indexOf(63);
        if (indexOf2 == -1 || indexOf2 > length) {
            indexOf2 = length;
        }
        int indexOf3 = obj.indexOf(47);
        if (indexOf3 == -1 || indexOf3 > indexOf2) {
            indexOf3 = indexOf2;
        }
        int indexOf4 = obj.indexOf(58);
        if (indexOf4 > indexOf3) {
            indexOf4 = -1;
        }
        // A colon that appears after the first '/' is not a scheme separator, which is why it was
        // reset to -1 above. When "//" follows the colon, the path starts at the next '/' after
        // the authority.
        int i = indexOf4 + 2;
        if (i < indexOf2 && obj.charAt(indexOf4 + 1) == '/' && obj.charAt(i) == '/') {
            indexOf3 = obj.indexOf(47, indexOf4 + 3);
            if (indexOf3 == -1 || indexOf3 > indexOf2) {
                indexOf3 = indexOf2;
            }
        } else {
            // Without an authority, the path starts right after the colon, or at 0 when there is
            // no scheme.
            indexOf3 = indexOf4 + 1;
        }
        iArr[0] = indexOf4;
        iArr[1] = indexOf3;
        iArr[2] = indexOf2;
        iArr[3] = length;
        return iArr;
    }

    /**
     * A mapping function takes precedence over everything else. Otherwise a null is appended as
     * "null", CharSequence and Character values are appended directly, and any other object goes
     * through toString.
     */
    public static void appendValue(StringBuilder builder, Object obj, Function1 function1) throws IOException {
        if (function1 != null) {
            builder.append((CharSequence) function1.invoke(obj));
            return;
        }
        if (obj == null || (obj instanceof CharSequence)) {
            builder.append((CharSequence) obj);
        } else if (obj instanceof Character) {
            builder.append(((Character) obj).charValue());
        } else {
            builder.append((CharSequence) obj.toString());
        }
    }

    /**
     * Blends two ARGB colors at fraction f2, clamped to the endpoints. The blend is done in linear
     * light and alpha is mixed linearly. For example, black and white at 0.5 give 0xFFBCBCBC
     * rather than 0xFF808080, because linearToSrgb(0.5)*255 is about 187.5 and rounds to 188.
     */
    public static int interpolateColor(int i, int i2, float f2) {
        if (i == i2) {
            return i;
        }
        if (f2 <= 0.0f) {
            return i;
        }
        if (f2 >= 1.0f) {
            return i2;
        }
        // Each 8-bit channel is scaled to [0,1] before decoding. In the lerp calls, the end value
        // comes first and the start value is passed twice, giving start + (end - start) * f2.
        float alpha = ((i >> 24) & 255) / 255.0f;
        float srgbToLinear = srgbToLinear(((i >> 16) & 255) / 255.0f);
        float srgbToLinear2 = srgbToLinear(((i >> 8) & 255) / 255.0f);
        float srgbToLinear3 = srgbToLinear((i & 255) / 255.0f);
        float srgbToLinear4 = srgbToLinear(((i2 >> 16) & 255) / 255.0f);
        float srgbToLinear5 = srgbToLinear(((i2 >> 8) & 255) / 255.0f);
        float lerp = lerp(srgbToLinear((i2 & 255) / 255.0f), srgbToLinear3, f2, srgbToLinear3);
        float lerp2 = lerp(srgbToLinear5, srgbToLinear2, f2, srgbToLinear2);
        float lerp3 = lerp(srgbToLinear4, srgbToLinear, f2, srgbToLinear);
        float lerpAlpha = lerp(((i2 >> 24) & 255) / 255.0f, alpha, f2, alpha);
        float linearToSrgb = linearToSrgb(lerp3) * 255.0f;
        float linearToSrgb2 = linearToSrgb(lerp2) * 255.0f;
        float linearToSrgb3 = linearToSrgb(lerp) * 255.0f;
        // Rounding each channel back to 0..255 and shifting it into place rebuilds the ARGB int,
        // with alpha in the top byte.
        return Math.round(linearToSrgb3) | ((Math.round(lerpAlpha * 255.0f) << 24) | (Math.round(linearToSrgb) << 16) | (Math.round(linearToSrgb2) << 8));
    }

    /**
     * Same check as requireNotEmpty, but the caller supplies the exception message.
     */
    public static void requireNotEmptyWithMessage(String str, String str2) {
        if (str == null || str.length() == 0) {
            throw new CheckFailedException(str2);
        }
    }

    public static String resolveUrl(String str, String str2) {
        StringBuilder sb = new StringBuilder();
        if (str == null) {
            str = "";
        }
        if (str2 == null) {
            str2 = "";
        }
        int[] parseUriParts = parseUriParts(str2);
        // A reference that has its own scheme is used as is, with only its path normalized.
        if (parseUriParts[0] != -1) {
            sb.append(str2);
            removeDotSegments(sb, parseUriParts[1], parseUriParts[2]);
            return sb.toString();
        }
        int[] parseUriParts2 = parseUriParts(str);
        // An empty reference gives the base up to its fragment.
        if (parseUriParts[3] == 0) {
            sb.append((CharSequence) str, 0, parseUriParts2[3]);
            sb.append(str2);
            return sb.toString();
        } else if (parseUriParts[2] == 0) {
            // A reference that starts at its query ('?') keeps the base through its path and
            // replaces the query.
            sb.append((CharSequence) str, 0, parseUriParts2[2]);
            sb.append(str2);
            return sb.toString();
        } else {
            int i = parseUriParts[1];
            // A non-zero path start without a scheme means the reference began with "//". It keeps
            // only the base scheme and colon, and the reference supplies the authority onward.
            if (i != 0) {
                int i2 = parseUriParts2[0] + 1;
                sb.append((CharSequence) str, 0, i2).append(str2);
                return removeDotSegments(sb, i2 + parseUriParts[1], i2 + parseUriParts[2]);
            } else if (str2.charAt(i) == '/') {
                // An absolute path replaces everything in the base from its path start.
                sb.append((CharSequence) str, 0, parseUriParts2[1]);
                sb.append(str2);
                int i3 = parseUriParts2[1];
                return removeDotSegments(sb, i3, parseUriParts[2] + i3);
            } else if (parseUriParts2[0] + 2 < parseUriParts2[1] && parseUriParts2[1] == parseUriParts2[2]) {
                // When the base has an authority but an empty path, a '/' is inserted before the
                // relative reference, and the dot-segment range grows by one to cover it.
                sb.append((CharSequence) str, 0, parseUriParts2[1]);
                sb.append('/');
                sb.append(str2);
                int i4 = parseUriParts2[1];
                return removeDotSegments(sb, i4, parseUriParts[2] + i4 + 1);
            } else {
                // Otherwise the reference replaces the last segment of the base path, keeping
                // everything through the last '/' before the base query. If there is no '/', it is
                // placed at the base path start.
                int lastIndexOf = str.lastIndexOf(47, parseUriParts2[2] - 1);
                int i5 = lastIndexOf == -1 ? parseUriParts2[1] : lastIndexOf + 1;
                sb.append((CharSequence) str, 0, i5);
                sb.append(str2);
                return removeDotSegments(sb, parseUriParts2[1], parseUriParts[2] + i5);
            }
        }
    }

    /**
     * Offsets j2 by the difference j3 - j4, scaled through TimeMath.divideScaled with 1000000 and
     * i and rounded toward zero (DOWN).
     */
    public static long extrapolateTime(long j2, int i, long j3, long j4) {
        return j2 + TimeMath.divideScaled(j3 - j4, 1000000L, i, RoundingMode.DOWN);
    }

    /**
     * Collects this app's own activities that match the intent. On API 24+ they are passed as
     * EXTRA_EXCLUDE_COMPONENTS so the chooser leaves them out; on older versions the extra is not
     * set and they may appear.
     */
    public static Intent createShareChooser(Intent intent) {
        ArrayList arrayList = new ArrayList();
        for (ResolveInfo resolveInfo : App.context.getPackageManager().queryIntentActivities(intent, 0)) {
            String str = resolveInfo.activityInfo.packageName;
            if (str.equals(App.context.getPackageName())) {
                arrayList.add(new ComponentName(str, resolveInfo.activityInfo.name));
            }
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            return Intent.createChooser(intent, null).putExtra("android.intent.extra.EXCLUDE_COMPONENTS", (Parcelable[]) arrayList.toArray(new Parcelable[0]));
        }
        return Intent.createChooser(intent, null);
    }

    /**
     * Builds at most two images, the thumbnail first and then the preview, each resolved against
     * str. The -1 values and the type codes are passed to MediaItem as they stand. Missing or
     * empty paths are skipped, so the returned unmodifiable list can be empty.
     */
    public static List buildCoverImages(String str, JsonObject json) {
        ArrayList arrayList = new ArrayList(2);
        String string = json.getString("thumbnailPath", null);
        if (!StringUtils.isEmpty(string)) {
            arrayList.add(new MediaItem(UrlUtil.resolve(str, string), -1, -1, 3));
        }
        String string2 = json.getString("previewPath", null);
        if (!StringUtils.isEmpty(string2)) {
            arrayList.add(new MediaItem(UrlUtil.resolve(str, string2), -1, -1, 2));
        }
        return Collections.unmodifiableList(arrayList);
    }

    /**
     * An int[] is widened into a new long[] of the same length. Anything that is neither int[] nor
     * long[], including null, gives null.
     */
    public static long[] toLongArray(Serializable serializable) {
        if (serializable instanceof int[]) {
            int[] iArr = (int[]) serializable;
            long[] jArr = new long[iArr.length];
            for (int i = 0; i < iArr.length; i++) {
                jArr[i] = iArr[i];
            }
            return jArr;
        } else if (serializable instanceof long[]) {
            // A long[] is returned as the same array instance, so any change the caller makes is
            // seen by the original holder.
            return (long[]) serializable;
        } else {
            return null;
        }
    }

    /**
     * Follows getCause until it reaches null and returns the last non-null throwable. A throwable
     * with no cause is returned itself, and for A caused by B caused by C the result is C.
     */
    public static Throwable getRootCause(Throwable th) {
        if (th == null) {
            throw new IllegalArgumentException("Cannot unwrap null throwable");
        }
        Throwable th2 = th;
        while (th != null) {
            th2 = th;
            th = th.getCause();
        }
        return th2;
    }

    /**
     * Each character is drawn independently from the 64-character alphabet, with nextInt(64)
     * picking among letters, digits, '-' and '_'. A length of 0 gives "".
     */
    public static String randomString(int randomLength, Random random) {
        char[] charArray = "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789-_".toCharArray();
        StringBuilder sb = new StringBuilder(randomLength);
        for (int i = 0; i < randomLength; i++) {
            sb.append(charArray[random.nextInt(charArray.length)]);
        }
        return sb.toString();
    }

    /**
     * Returns the interface's hardware address as uppercase hex pairs joined by colons, for
     * example "0A:1B:2C". An unknown interface name makes nif null, so the exception it triggers
     * ends in the catch and returns "". An interface without an address also gives "".
     */
    public static String getMacAddress(String type) {
        try {
            StringBuilder res1 = new StringBuilder();
            NetworkInterface nif = NetworkInterface.getByName(type);
            if (nif.getHardwareAddress() == null) {
                return "";
            }
            byte[] macBytes = nif.getHardwareAddress();
            for (byte b : macBytes) {
                res1.append(String.format("%02X:", b));
            }
            String str = res1.toString();
            // Each byte added "XX:", so the trailing colon is cut off. An empty address leaves ""
            // untouched.
            if (str != null && str.length() > 1) {
                str = str.substring(0, str.length() - 1);
            }
            return str;
        } catch (Exception e) {
            return "";
        }
    }

    /**
     * Prefers the "avatars" array. When that array is empty or missing, it falls back to the
     * single "avatar" object. Every branch returns an unmodifiable list, and the list is empty
     * when neither source yields a path.
     */
    public static List parseAvatars(String baseUrl, JsonObject json) {
        List list;
        JsonArray array = json.getArray("avatars");
        if (!StringUtils.isEmptyArray(array)) {
            // Each array element goes through the filter, map, filter, map chain of lambda
            // objects, with the base URL captured for the last map. The results are collected into
            // an unmodifiable list.
            list = (List) array.stream().filter(new PredicateLambda(23)).map(new FunctionLambda(29)).filter(new PredicateLambda(15)).map(new CapturingFunction(baseUrl, 1)).collect(Collectors.toUnmodifiableList());
        }
        else {
            JsonObject avatar = json.getObject("avatar");
            String string = avatar.getString("path", null);
            if (!StringUtils.isEmpty(string)) {
                // The fallback item takes its width from "width", defaulting to -1, and its path
                // is resolved against baseUrl.
                MediaItem avatarMediaItem = new MediaItem(UrlUtil.resolve(baseUrl, string), -1, avatar.getInt("width", -1), 4);
                ArrayList list1 = new ArrayList(1);
                list1.add(Objects.requireNonNull(avatarMediaItem));
                list = Collections.unmodifiableList(list1);
            }
            else {
                list = Collections.emptyList();
            }
        }
        return list;
    }

    /**
     * Starts the package's launch activity as the root of a fresh task and then ends the process
     * with status 0. startActivity must come first, because nothing after exit runs.
     */
    public static void restartApp(Activity activity) {
        Intent intent = Intent.makeRestartActivityTask(activity.getBaseContext().getPackageManager().getLaunchIntentForPackage(activity.getBaseContext().getPackageName()).getComponent());
        activity.startActivity(intent);
        Runtime.getRuntime().exit(0);
    }

    public static String htmlToPlainText(String html) {
        // Line breaks become <br> so the HTML parse keeps them as line breaks instead of folding
        // them into spaces.
        String str = html.replaceAll("\\r?\\n", "<br>");
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {
            // Non-breaking spaces (U+00A0) and ideographic spaces (U+3000) are deleted rather than
            // turned into ordinary spaces. The two API branches differ only in which fromHtml is
            // used.
            return Html.fromHtml(str).toString().replace("\u00A0", "").replace("\u3000", "");
        } else {
            return com.tencent.smtt.sdk.Compat.fromHtml(str).toString().replace("\u00A0", "").replace("\u3000", "");
        }
    }

    /**
     * Picks an insets implementation by API level, all sharing one SoftKeyboardController built on
     * the decor view. It then calls setFlags before onRelease on whichever implementation was
     * chosen.
     */
    public static void setupEdgeToEdge(BaseActivity activity) {
        Window window = activity.getWindow();
        View decorView = window.getDecorView();
        SoftKeyboardController controller = new SoftKeyboardController(decorView, 11);
        InsetsImpl impl;
        int apiLevel = Build.VERSION.SDK_INT;
        // On API 30+ the implementation wraps the window's insets controller and is also given the
        // window itself. Older levels pass the window to their constructors.
        if (apiLevel >= Build.VERSION_CODES.R) {
            impl = new InsetsImpl(window.getInsetsController(), controller);
            impl.window = window;
        } else if (apiLevel >= Build.VERSION_CODES.O) {
            impl = new InsetsImpl26(window, controller);
        } else if (apiLevel >= Build.VERSION_CODES.M) {
            impl = new InsetsImpl23(window, controller);
        } else {
            impl = new InsetsImpl(window, controller);
        }
        impl.setFlags();
        impl.onRelease();
    }
  }
