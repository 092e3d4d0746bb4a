/*
 * Routes many small callbacks through one class whose behaviour is chosen by an int kind fixed at
 * construction. The accept, apply and construct methods switch on that kind, while get, evaluate,
 * loadConstructor and supply ignore it. The largest branches of apply convert a caption to a
 * Bundle and back: kind 16 writes text, custom spans, layout fields and PNG-encoded bitmap bytes,
 * and kind 15 reads them back, rebuilding spans by numeric type code and using unset markers for
 * absent keys. Kinds 5 and 11 create a second adapter of kind 7 to pull values out of a style's
 * payload list.
 */
package app.image.cue;

import app.runner.Releasable;
import app.runner.RunnerTask;

import player.ResourceHolder;
import player.Style;
import player.StyleSource;

import track.TrackSwitch;

import http.PayloadEntry;

import action.Action;

import collect.ListUtils;

import text.DownloadStore;
import text.EmphasisSpan;
import text.LinkSpan;
import text.MarkSpan;
import text.RubySpan;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.text.Layout;
import android.text.SpannableString;
import android.text.Spanned;
import android.util.Log;

import com.google.gson.internal.ObjectConstructor;
import com.whl.quickjs.wrapper.MapCreator;

import java.io.ByteArrayOutputStream;
import java.io.Serializable;
import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.ExecutorService;

import extractor.ContainerExtractor;

public final class DispatchAdapter implements function.Function, util.Consumer, Releasable, supply.Supplier, tags.FramePredicate, Action, ObjectConstructor, MapCreator, extractor.ConstructorSupplier {
    /**
     * Set once in the constructor and never changed; each switch below reads it, and a value not
     * listed in a switch takes that switch's default branch.
     */
    public final int kind;

    @Override
    public final void accept(Object arg) {
        // Kind 1 runs a task and kind 6 releases the holder's releasable. Every other kind,
        // including unlisted ones, treats the argument as an executor and shuts it down, so a
        // mismatched kind and argument surfaces as a ClassCastException.
        switch (kind) {
            case 1:
                ((RunnerTask) arg).run();
                return;
            case 6:
                ((ResourceHolder) arg).releasable.release();
                return;
            default:
                ((ExecutorService) arg).shutdown();
        }
    }

    @Override
    public final Object apply(Object arg) {
        int i = (kind);
        // Default line type for kind 15 when the line pair is absent; it is declared before the
        // switch, though only that case uses it.
        int i2 = Integer.MIN_VALUE;
        switch (i) {
            case 4:
                return ((ContainerExtractor) arg).getHandlerTarget().getClass().getSimpleName();
            case 5:
                Style style = ((StyleSource) arg).getStyle();
                // Maps each payload entry through a kind-7 adapter, which returns the entry's
                // value, then copies the mapped values into a list.
                return ListUtils.copyOf(collect.Transforms.transform(style.payload, new DispatchAdapter(7)));
            case 7:
                return ((PayloadEntry) arg).value;
            case 9:
                // Kind 9 and the default branch behave the same: both wrap the entry's kind in a
                // one-element list.
                return ListUtils.singleton(((model.TypedEntry) arg).kind);
            case 11:
                TrackSwitch trackSwitch = (TrackSwitch) arg;
                // run is called first, then the style field is read and its payload values are
                // copied the same way as kind 5.
                trackSwitch.run();
                Style style2 = trackSwitch.style;
                return ListUtils.copyOf(collect.Transforms.transform(style2.payload, new DispatchAdapter(7)));
            case 13:
                http.HttpHeader httpHeader = (http.HttpHeader) arg;
                // For a header with name "Accept" and value "x" this yields "Accept: x".
                return httpHeader.name + ": " + httpHeader.value;
            case 15:
                Bundle bundle = (Bundle) arg;
                // Rebuilds a caption from a Bundle in the layout kind 16 writes; if the text key
                // is absent the text stays null.
                CharSequence charSequence = bundle.getCharSequence(text.Caption.KEY_TEXT);
                if (charSequence != null) {
                    ArrayList parcelableArrayList = bundle.getParcelableArrayList(text.Caption.KEY_CUSTOM_SPANS);
                    if (parcelableArrayList != null) {
                        // Spans can only be attached to a spannable copy, so the text is wrapped
                        // once before the loop.
                        charSequence = SpannableString.valueOf(charSequence);
                        Iterator it = parcelableArrayList.iterator();
                        while (it.hasNext()) {
                            Bundle spannableBundle = (Bundle) it.next();
                            int i3 = spannableBundle.getInt(text.DownloadStore.KEY_START);
                            int i4 = spannableBundle.getInt(text.DownloadStore.KEY_END);
                            int i5 = spannableBundle.getInt(text.DownloadStore.KEY_FLAGS);
                            // Type defaults to -1 when missing, which matches none of the codes 1
                            // to 4, so the entry is skipped by the continue.
                            int i6 = spannableBundle.getInt(text.DownloadStore.KEY_TYPE, -1);
                            Bundle spanBundle2 = spannableBundle.getBundle(text.DownloadStore.KEY_PARAMS);
                            // Codes match those kind 16 writes: 1 ruby, 2 emphasis, 3 mark, 4
                            // link.
                            if (i6 != 1) {
                                if (i6 != 2) {
                                    if (i6 != 3) {
                                        if (i6 != 4) {
                                            continue;
                                        } else {
                                            String url = spanBundle2.getString(text.LinkSpan.KEY_URL);
                                            // getClass acts as a null check, so a link entry
                                            // without a URL throws NullPointerException here
                                            // instead of creating a span.
                                            url.getClass();
                                            ((SpannableString) charSequence).setSpan(new text.LinkSpan(url), i3, i4, i5);
                                        }
                                    } else {
                                        ((SpannableString) charSequence).setSpan(new text.MarkSpan(), i3, i4, i5);
                                    }
                                } else {
                                    // Emphasis and ruby entries need their params bundle; a
                                    // missing one throws NullPointerException here instead of
                                    // being skipped.
                                    spanBundle2.getClass();
                                    ((SpannableString) charSequence).setSpan(new text.EmphasisSpan(spanBundle2.getInt(text.EmphasisSpan.KEY_MARK_SHAPE), spanBundle2.getInt(text.EmphasisSpan.KEY_MARK_FILL), spanBundle2.getInt(text.EmphasisSpan.KEY_POSITION)), i3, i4, i5);
                                }
                            } else {
                                spanBundle2.getClass();
                                ((SpannableString) charSequence).setSpan(new text.RubySpan(Objects.requireNonNull(spanBundle2.getString(text.RubySpan.KEY_TEXT)), spanBundle2.getInt(text.RubySpan.KEY_POSITION)), i3, i4, i5);
                            }
                        }
                    }
                } else {
                    charSequence = null;
                }
                Serializable serializable = bundle.getSerializable(text.Caption.KEY_TEXT_ALIGNMENT);
                // An absent alignment key gives null, which is passed to the caption as is.
                Layout.Alignment textAlignment = serializable != null ? (Layout.Alignment) serializable : null;
                Serializable serializable2 = bundle.getSerializable(text.Caption.KEY_MULTI_ROW_ALIGNMENT);
                Layout.Alignment multiRowAlignment = serializable2 != null ? (Layout.Alignment) serializable2 : null;
                // A parcelable bitmap takes precedence; the byte array, which is what kind 16
                // writes, is decoded only when no parcelable is present.
                Bitmap bitmap = (Bitmap) bundle.getParcelable(text.Caption.KEY_BITMAP_PARCELABLE);
                if (bitmap == null) {
                    byte[] byteArray = bundle.getByteArray(text.Caption.KEY_BITMAP_BYTES);
                    if (byteArray != null) {
                        // If decoding returns null the bitmap stays null, but the text below is
                        // still cleared because the bytes were present.
                        bitmap = BitmapFactory.decodeByteArray(byteArray, 0, byteArray.length);
                        // a bitmap cue carries no text
                        charSequence = null;
                    }
                } else {
                    charSequence = null;
                }
                // -Float.MAX_VALUE marks an unset float. Integer.MIN_VALUE
                // plays the same role for ints.
                float f = -Float.MAX_VALUE;
                // Line and line type are read only as a pair: with KEY_LINE present but no
                // KEY_LINE_TYPE, both keep their unset values, -Float.MAX_VALUE and
                // Integer.MIN_VALUE.
                if (bundle.containsKey(text.Caption.KEY_LINE) && bundle.containsKey(text.Caption.KEY_LINE_TYPE)) {
                    f = bundle.getFloat(text.Caption.KEY_LINE);
                    i2 = bundle.getInt(text.Caption.KEY_LINE_TYPE);
                }
                int i7 = bundle.containsKey(text.Caption.KEY_LINE_ANCHOR) ? bundle.getInt(text.Caption.KEY_LINE_ANCHOR) : Integer.MIN_VALUE;
                float f2 = bundle.containsKey(text.Caption.KEY_POSITION) ? bundle.getFloat(text.Caption.KEY_POSITION) : -Float.MAX_VALUE;
                int i8 = bundle.containsKey(text.Caption.KEY_POSITION_ANCHOR) ? bundle.getInt(text.Caption.KEY_POSITION_ANCHOR) : Integer.MIN_VALUE;
                float f3 = -Float.MAX_VALUE;
                int i9 = Integer.MIN_VALUE;
                // Text size likewise needs both its value and its type key, or both stay unset.
                if (bundle.containsKey(text.Caption.KEY_TEXT_SIZE) && bundle.containsKey(text.Caption.KEY_TEXT_SIZE_TYPE)) {
                    f3 = bundle.getFloat(text.Caption.KEY_TEXT_SIZE);
                    i9 = bundle.getInt(text.Caption.KEY_TEXT_SIZE_TYPE);
                }
                float f4 = bundle.containsKey(text.Caption.KEY_SIZE) ? bundle.getFloat(text.Caption.KEY_SIZE) : -Float.MAX_VALUE;
                float f5 = bundle.containsKey(text.Caption.KEY_BITMAP_HEIGHT) ? bundle.getFloat(text.Caption.KEY_BITMAP_HEIGHT) : -Float.MAX_VALUE;
                // Window color falls back to black when absent.
                int i10 = bundle.containsKey(text.Caption.KEY_WINDOW_COLOR) ? bundle.getInt(text.Caption.KEY_WINDOW_COLOR) : Color.BLACK;
                // the window color only counts as set when a color value is present
                boolean z2 = bundle.getBoolean(text.Caption.KEY_WINDOW_COLOR_SET, false) && bundle.containsKey(text.Caption.KEY_WINDOW_COLOR);
                int i11 = bundle.containsKey(text.Caption.KEY_VERTICAL_TYPE) ? bundle.getInt(text.Caption.KEY_VERTICAL_TYPE) : Integer.MIN_VALUE;
                // Shear and z-index default to 0 rather than to an unset marker.
                float f6 = bundle.containsKey(text.Caption.KEY_SHEAR_DEGREES) ? bundle.getFloat(text.Caption.KEY_SHEAR_DEGREES) : 0.0f;
                String str6 = text.Caption.KEY_Z_INDEX;
                int i12 = bundle.containsKey(str6) ? bundle.getInt(str6) : 0;
                // Argument order must match the caption constructor: f is the line, i2 its type,
                // f2 the position, and i9 the size type before f3 the size value.
                return new text.Caption(charSequence, textAlignment, multiRowAlignment, bitmap, f, i2, i7, f2, i8, i9, f3, f4, f5, z2, i10, i11, f6, i12);
            case 16:
                text.Caption cueBuilder = (text.Caption) arg;
                // Throws NullPointerException at once for a null caption.
                cueBuilder.getClass();
                Bundle bundle2 = new Bundle();
                CharSequence charSequence2 = cueBuilder.text;
                if (charSequence2 != null) {
                    bundle2.putCharSequence(text.Caption.KEY_TEXT, charSequence2);
                    // Only Spanned text can carry spans; plain text is written without a span
                    // list.
                    if (charSequence2 instanceof Spanned) {
                        Spanned spanned = (Spanned) charSequence2;
                        ArrayList spannableBundles = new ArrayList<Bundle>();
                        // Each supported span gets a params bundle holding the fields kind 15
                        // reads back under the same keys, tagged with the matching type code.
                        for (RubySpan span : spanned.getSpans(0, spanned.length(), RubySpan.class)) {
                            span.getClass();
                            Bundle spanBundle = new Bundle();
                            spanBundle.putString(RubySpan.KEY_TEXT, span.text);
                            spanBundle.putInt(RubySpan.KEY_POSITION, span.position);
                            spannableBundles.add(DownloadStore.bundleSpan(spanned, span, 1, spanBundle));
                        }
                        for (EmphasisSpan span2 : spanned.getSpans(0, spanned.length(), EmphasisSpan.class)) {
                            span2.getClass();
                            Bundle spanBundle2 = new Bundle();
                            spanBundle2.putInt(EmphasisSpan.KEY_MARK_SHAPE, span2.markShape);
                            spanBundle2.putInt(EmphasisSpan.KEY_MARK_FILL, span2.markFill);
                            spanBundle2.putInt(EmphasisSpan.KEY_POSITION, span2.position);
                            spannableBundles.add(DownloadStore.bundleSpan(spanned, span2, 2, spanBundle2));
                        }
                        // Mark spans carry no fields, so null params are passed; kind 15 reads no
                        // params for type 3.
                        for (MarkSpan span3 : spanned.getSpans(0, spanned.length(), MarkSpan.class)) {
                            spannableBundles.add(DownloadStore.bundleSpan(spanned, span3, 3, null));
                        }
                        for (LinkSpan span4 : spanned.getSpans(0, spanned.length(), LinkSpan.class)) {
                            span4.getClass();
                            Bundle spanBundle3 = new Bundle();
                            spanBundle3.putString(LinkSpan.KEY_URL, span4.url);
                            spannableBundles.add(DownloadStore.bundleSpan(spanned, span4, 4, spanBundle3));
                        }
                        // The list key is left out when no supported spans exist, and kind 15 then
                        // keeps the stored text without wrapping it.
                        if (!spannableBundles.isEmpty()) {
                            bundle2.putParcelableArrayList(text.Caption.KEY_CUSTOM_SPANS, spannableBundles);
                        }
                    }
                }
                // Every field is written even when it holds an unset marker or null, so kind 15's
                // containsKey checks succeed and the marker itself is read back, leaving these
                // fields unchanged across a round trip.
                bundle2.putSerializable(text.Caption.KEY_TEXT_ALIGNMENT, cueBuilder.textAlignment);
                bundle2.putSerializable(text.Caption.KEY_MULTI_ROW_ALIGNMENT, cueBuilder.multiRowAlignment);
                bundle2.putFloat(text.Caption.KEY_LINE, cueBuilder.line);
                bundle2.putInt(text.Caption.KEY_LINE_TYPE, cueBuilder.lineType);
                bundle2.putInt(text.Caption.KEY_LINE_ANCHOR, cueBuilder.lineAnchor);
                bundle2.putFloat(text.Caption.KEY_POSITION, cueBuilder.position);
                bundle2.putInt(text.Caption.KEY_POSITION_ANCHOR, cueBuilder.positionAnchor);
                bundle2.putInt(text.Caption.KEY_TEXT_SIZE_TYPE, cueBuilder.textSizeType);
                bundle2.putFloat(text.Caption.KEY_TEXT_SIZE, cueBuilder.textSize);
                bundle2.putFloat(text.Caption.KEY_SIZE, cueBuilder.size);
                bundle2.putFloat(text.Caption.KEY_BITMAP_HEIGHT, cueBuilder.bitmapHeight);
                bundle2.putBoolean(text.Caption.KEY_WINDOW_COLOR_SET, cueBuilder.windowColorSet);
                bundle2.putInt(text.Caption.KEY_WINDOW_COLOR, cueBuilder.windowColor);
                bundle2.putInt(text.Caption.KEY_VERTICAL_TYPE, cueBuilder.verticalType);
                bundle2.putFloat(text.Caption.KEY_SHEAR_DEGREES, cueBuilder.shearDegrees);
                bundle2.putInt(text.Caption.KEY_Z_INDEX, cueBuilder.zIndex);
                Bitmap bitmap2 = cueBuilder.bitmap;
                if (bitmap2 != null) {
                    ByteArrayOutputStream stream = new ByteArrayOutputStream();
                    // The bitmap is always sent as PNG bytes, never as a parcelable; checkState
                    // fails if compress returns false.
                    util.Checks.checkState(bitmap2.compress(Bitmap.CompressFormat.PNG, 0, stream));
                    bundle2.putByteArray(text.Caption.KEY_BITMAP_BYTES, stream.toByteArray());
                }
                return bundle2;
            case 17:
                long j = ((timing.TimedEntry) arg).timeUs;
                // Only that one exact value becomes 0; every other time, negative ones included,
                // is returned unchanged.
                return j == -9223372036854775807L ? 0L : j;
            default:
                return ListUtils.singleton(((model.TypedEntry) arg).kind);
        }
    }

    @Override
    public final Object construct() {
        // Each kind from 18 to 25 yields a new empty collection of a different type; any other
        // kind yields a ConcurrentSkipListMap.
        switch (kind) {
            case 18:
                return new ArrayList();
            case 19:
                return new java.util.LinkedHashSet();
            case 20:
                return new java.util.TreeSet();
            case 21:
                return new java.util.ArrayDeque();
            case 22:
                return new com.google.gson.internal.LinkedTreeMap();
            case 23:
                return new java.util.LinkedHashMap();
            case 24:
                return new java.util.TreeMap();
            case 25:
                return new java.util.concurrent.ConcurrentHashMap();
            default:
                return new java.util.concurrent.ConcurrentSkipListMap();
        }
    }

    @Override
    public final Map get() {
        // Always a new HashMap, whatever the kind.
        return new HashMap();
    }

    @Override
    public final boolean evaluate(int i, int i2, int i3, int i4, int i5) {
        // True when i2, i3, i4 equal the first triple and either i5 equals that case's fourth
        // value or i is 2; otherwise true only when they equal the second triple and either i5
        // equals its fourth value or i is 2. Kind plays no part.
        return ((i2 != 67 || i3 != 79 || i4 != 77) ? (i2 == 77 && i3 == 76 && i4 == 76 && (i5 == 84 || i == 2)) : (i5 == 77 || i == 2));
    }

    @Override
    public final Constructor loadConstructor() throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        // Looks the library class up by name and calls its static isAvailable. Only a Boolean.TRUE
        // result loads the extractor class and its single-int constructor; anything else returns
        // null, and a missing class throws ClassNotFoundException to the caller.
        if (Boolean.TRUE.equals(Class.forName("androidx.media3.decoder.flac.FlacLibrary").getMethod("isAvailable").invoke(null))) {
            return Class.forName("androidx.media3.decoder.flac.FlacExtractor").asSubclass(ContainerExtractor.class).getConstructor(Integer.TYPE);
        }
        return null;
    }

    @Override
    public final void release() {
    }

    @Override
    public final Object supply() {
        // Only one SDK level runs the probe; every other level returns false without creating any
        // bitmap.
        if (Build.VERSION.SDK_INT != Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
            return false;
        }
        Bitmap bitmapAlpha8 = Bitmap.createBitmap(1, 1, Bitmap.Config.ALPHA_8);
        // The probe copies a 1x1 ALPHA_8 bitmap to HARDWARE config, and a null copy is what the
        // method reports as true.
        Bitmap bitmapHw = bitmapAlpha8.copy(Bitmap.Config.HARDWARE, false);
        // The source is recycled straight after the copy and the copy at the end, so no bitmap
        // from the probe stays alive once it returns.
        bitmapAlpha8.recycle();
        boolean z2 = bitmapHw == null;
        // The result is logged only when verbose logging is enabled for
        // this tag.
        if (Log.isLoggable("GainmapWorkaroundCalc", Log.VERBOSE)) {
            Log.v("GainmapWorkaroundCalc", "calculateNeedsGainmapDecodeWorkaround=" + z2);
        }
        if (bitmapHw != null) {
            bitmapHw.recycle();
        }
        return z2;
    }

    /**
     * No range check is made; any int is accepted, and unknown values fall to each switch's
     * default branch.
     */
    public DispatchAdapter(int kind) {
        this.kind = kind;
    }
}
