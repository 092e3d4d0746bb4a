/*
 * Collects helpers of several kinds: compatibility shims that pick a platform API by SDK level or
 * fall back to reflection (popup windows, tooltips, layout suppression, tracing, font weight),
 * danmaku collision checks and bitmap caching with tiling, an HTTP fetch that follows redirects
 * and wraps failures in a DrmRequestException, recycler scroll arithmetic, and byte/double
 * utilities. The static fields are shared lazy caches: each reflective lookup runs at most once
 * per process because its "fetched" flag is set even when the lookup fails, and the audio manager
 * is cached between calls. Instances only supply hooks: subclasses implement the abstract decode,
 * lifecycle and intent methods, and decodeByteBuffer checks a buffer before handing it to decode.
 */
package compat;

import recycler.ChildLayoutManager;
import recycler.OrientationMetrics;
import recycler.RecyclerState;

import datasource.CountingDataSource;
import datasource.HttpStatusException;
import datasource.RequestSpec;
import datasource.RequestSpecBuilder;
import datasource.SourceInputStream;
import datasource.UpstreamSource;

import util.BlockingCondition;
import util.CloseUtils;
import util.CommonUtils;

import popup.PopupWindowApi23;

import widget.AnchoredPopupWindow;
import widget.TooltipApi26;
import widget.TooltipHandler;

import dom.DomElement;
import dom.TreeIterator;

import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.graphics.fonts.FontStyle;
import android.media.AudioManager;
import android.net.Uri;
import android.os.Build;
import android.os.Looper;
import android.os.Trace;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import androidx.leanback.transition.FadeAndShortSlide;

import buffers.InputBufferHolder;

import cast.CastLauncher;

import castaction.CastAction;

import com.bumptech.glide.integration.okhttp3.OkHttpGlideModule;

import danmaku.DanmakuItem;

import drm.DrmRequestException;

import factories.ListFactory;

import filters.MatchFilter;

import host.HostActivity;

import java.util.Spliterators;
import java.util.stream.Collectors;
import java.util.stream.StreamSupport;

import java.lang.reflect.Array;
import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.nio.ByteBuffer;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;

import kotlin.jvm.functions.Function1;

import metadata.MetadataResult;

import render.CacheHolder;
import render.DanmakuDisplayer;
import render.DrawingCache;

import results.ImmediateResult;

import select.ElementList;
import select.ElementMatcher;

import streams.StreamUtils;

import tasks.ContextTask;

import tv.cjump.jni.NativeBitmapFactory;

/**
 * Abstract only for the instance hooks; every static helper can be called without a subclass.
 */
@SuppressWarnings("unchecked")
public abstract class CompatHelper {
    /**
     * Starts true and is cleared the first time the pre-Q call to suppressLayout throws
     * NoSuchMethodError, so later calls skip the attempt entirely.
     */
    public static boolean suppressLayoutAvailable = true;
    /**
     * Holds the value read from Trace.TRACE_TAG_APP by reflection; it is the argument passed to
     * isTagEnabledMethod.
     */
    public static long traceTagApp;
    /**
     * Null either before the first lookup or after a failed one; setWindowLayoutTypeMethodFetched
     * tells the two apart.
     */
    public static Method setWindowLayoutTypeMethod;
    /**
     * Set after the first lookup attempt in setOverlapAnchor, whether or not the field was found,
     * so the lookup is never repeated.
     */
    public static boolean overlapAnchorFieldFetched;
    /**
     * While null, isTraceEnabled tries Trace.isEnabled first; once set, the reflective path is
     * used directly.
     */
    public static Method isTagEnabledMethod;
    public static Field overlapAnchorField;
    public static boolean setWindowLayoutTypeMethodFetched;
    /**
     * Written on the direct path of getAudioManager; the background-thread path reads it after
     * waiting and requires it to be non-null by then.
     */
    public static AudioManager audioManager;

    /**
     * Detects the {@link NoSuchMethodError} raised on API 34 when a NotProvisionedException cannot be constructed.
     *
     * @param throwable the throwable
     * @return true if the throwable is that error
     */
    public static boolean isNotProvisionedError(Throwable throwable) {
        // The error is matched by the constructor descriptor in its message, so a
        // NoSuchMethodError for any other member, or on any other SDK level, gives false.
        return Build.VERSION.SDK_INT == Build.VERSION_CODES.UPSIDE_DOWN_CAKE &&
                throwable instanceof NoSuchMethodError &&
                throwable.getMessage() != null &&
                throwable.getMessage().contains("Landroid/media/NotProvisionedException;.<init>(");
    }

    /**
     * Preconditions: data must be non-null (else NullPointerException), positioned at 0, and
     * backed by an accessible array with offset 0, so decode may read the backing array from index
     * 0; anything else is rejected by checkArgument before decode runs.
     */
    public MetadataResult decodeByteBuffer(InputBufferHolder inputBuffer) {
        final ByteBuffer buffer = inputBuffer.data;
        Objects.requireNonNull(buffer);
        CommonUtils.checkArgument(buffer.position() == 0 && buffer.hasArray() && buffer.arrayOffset() == 0);
        return decode(inputBuffer, buffer);
    }

    /**
     * Receives the same buffer already checked by decodeByteBuffer.
     */
    public abstract MetadataResult decode(InputBufferHolder inputBuffer, ByteBuffer buffer);

    public abstract void initialize();

    public abstract void cleanup();

    /**
     * Default returns null; subclasses that can answer without starting the intent override this.
     */
    public ImmediateResult getSynchronousResult(HostActivity host, Object input) {
        return null;
    }

    public boolean isSupported() {
        return false;
    }

    public void reset() {
        // do nothing
    }

    public abstract Intent createIntent(HostActivity host, Object input);

    public abstract Object handleResult(int resultCode, Intent data);

    /**
     * The transition, scene root and position array are ignored; the view's current translation is
     * returned unchanged.
     */
    public float getTranslationX(FadeAndShortSlide fadeAndShortSlide, ViewGroup sceneRoot, View view, int[] position) {
        return view.getTranslationX();
    }

    public float getTranslationY(FadeAndShortSlide fadeAndShortSlide, ViewGroup sceneRoot, View view, int[] position) {
        return view.getTranslationY();
    }

    /** Stores the text and, when it contains "/n" separators, its individual lines. */
    public static void setTextWithLines(DanmakuItem viewHolder, String str) {
        // The separator is the two characters '/' and 'n', not a newline. The limit of -1 keeps
        // trailing empty pieces, so "a/nb/n" gives {"a", "b", ""}. When no split happens, lines
        // keeps whatever value it had before.
        viewHolder.text = str;
        if (!TextUtils.isEmpty(str) && str.contains("/n")) {
            String[] split = String.valueOf(viewHolder.text).split("/n", -1);
            if (split.length > 1) {
                viewHolder.lines = split;
            }
        }
    }

    /**
     * Checks run in a fixed order: items of different types never match; an outside first item
     * never matches; a second item starting no later than the first always matches; otherwise it
     * must start within duration of the first and neither item may have timed out. Types 4 and 5
     * then match outright, and other types fall to the geometric test. Example: first at 1000,
     * second at 1500, duration 3000 passes the time checks (delta 500), while a second item at
     * 5000 fails (delta 4000).
     */
    public static boolean isAdjacentMatch(DanmakuDisplayer displayer, DanmakuItem first, DanmakuItem second,
                                          long duration, long currentTime) {
        int type = first.getType();
        int secondType = second.getType();
        if (type != secondType) {
            return false;
        }
        if (first.isOutside()) {
            return false;
        }
        long timeDelta = second.getActualTime() - first.getActualTime();
        if (timeDelta <= 0) {
            return true;
        }
        if (Math.abs(timeDelta) >= duration) {
            return false;
        }
        if (first.isTimeOut() || second.isTimeOut()) {
            return false;
        }
        if (type == 5 || type == 4) {
            return true;
        }
        if (!isOrderedOnAxis(displayer, first, second, currentTime)) {
            // A pair not ordered at the current time is tested once more at the moment the first
            // item's display ends, its actual time plus its duration.
            return isOrderedOnAxis(displayer, first, second, first.getActualTime() + first.duration.value);
        }
        return true;
    }

    /**
     * Only types 1 and 6 can give true: for type 1, element 0 of the second rect must be below
     * element 2 of the first; for type 6, element 2 of the second must exceed element 0 of the
     * first. A missing rect for either item, or mismatched types, gives false.
     */
    private static boolean isOrderedOnAxis(DanmakuDisplayer displayer, DanmakuItem first, DanmakuItem second,
                                           long time) {
        float[] firstRect = first.getRectAtTime(displayer, time);
        float[] secondRect = second.getRectAtTime(displayer, time);
        if (firstRect == null || secondRect == null) {
            return false;
        }
        int type = first.getType();
        if (type != second.getType()) {
            return false;
        }
        if (type == 1) {
            return secondRect[0] < firstRect[2];
        }
        return type == 6 && secondRect[2] > firstRect[0];
    }

    /** Reads the whole response, following up to five 307/308 redirects. */
    public static byte[] fetchBytes(UpstreamSource upstream, String str, byte[] body, Map headers)
            throws DrmRequestException {
        // The counting wrapper records the last opened URI, the bytes read and the upstream's
        // response headers, which are all passed into the wrapped exception on failure.
        CountingDataSource dataSource = new CountingDataSource(upstream);
        Collections.emptyMap();
        Uri uri = Uri.parse(str);
        CommonUtils.checkNotNull(uri, "The uri must be set.");
        // Body and headers are set only here; each redirect copies this spec through toBuilder and
        // replaces only the URI.
        RequestSpec spec = new RequestSpec(uri, 0L, 2, body, headers, 0L, -1L, null, 1);
        // Kept so a failure reports the first request, not the last redirect target.
        RequestSpec originalSpec = spec;
        int redirectCount = 0;
        try {
            while (true) {
                // A fresh stream per attempt; the finally block closes it on every path, including
                // the successful return.
                SourceInputStream inputStream = new SourceInputStream(dataSource, spec);
                try {
                    return StreamUtils.readAll(inputStream);
                } catch (HttpStatusException e) {
                    int responseCode = e.responseCode;
                    String location = null;
                    // Only 307 and 308 are followed, and only while fewer than five redirects have
                    // been taken, so a sixth redirect response is rethrown. Only the first
                    // Location value is used.
                    if ((responseCode == 307 || responseCode == 308) && redirectCount < 5) {
                        Map headerFields = e.headerFields;
                        if (headerFields != null) {
                            List list = (List) headerFields.get("Location");
                            if (list != null && !list.isEmpty()) {
                                location = (String) list.get(0);
                            }
                        }
                    }
                    // Any other status, a missing or empty Location header, or an exhausted
                    // redirect count ends the loop by rethrowing.
                    if (location == null) {
                        throw e;
                    }
                    redirectCount++;
                    RequestSpecBuilder builder = spec.toBuilder();
                    builder.uri = Uri.parse(location);
                    spec = builder.build();
                } finally {
                    CloseUtils.closeQuietly(inputStream);
                }
            }
        } catch (Exception e) {
            throw new DrmRequestException(originalSpec, dataSource.lastOpenedUri,
                    dataSource.upstream.getResponseHeaders(), dataSource.bytesRead, e);
        }
    }

    /**
     * Returns 0 when there are no children, no items or either view is null. With z set, the
     * average item size across the span from view to view2 is scaled by the item count. Example:
     * view starts at 0, view2 ends at 300, positions 2 and 4 span 3 items, so 100 per item times
     * 20 items gives 2000. Without z, the item count itself is returned.
     */
    public static int computeStartOffset(RecyclerState state, OrientationMetrics orientation, View view, View view2,
                                         ChildLayoutManager layoutManager, boolean z) {
        if (layoutManager.getChildCount() == 0 || state.getItemCount() == 0 || view == null || view2 == null) {
            return 0;
        }
        if (z) {
            return (int) ((float) (orientation.getDecoratedEnd(view2) - orientation.getDecoratedStart(view))
                    / (Math.abs(ChildLayoutManager.getPosition(view) - ChildLayoutManager.getPosition(view2)) + 1)
                    * state.getItemCount());
        }
        return state.getItemCount();
    }

    /**
     * Without z, gives the number of positions spanned by the two views, inclusive. With z, gives
     * the pixel distance from view's start to view2's end, capped at the total space, for example
     * 300 capped to 250.
     */
    public static int computeScrollExtent(RecyclerState state, OrientationMetrics orientation, View view, View view2,
                                          ChildLayoutManager layoutManager, boolean z) {
        if (layoutManager.getChildCount() == 0 || state.getItemCount() == 0 || view == null || view2 == null) {
            return 0;
        }
        if (!z) {
            return Math.abs(ChildLayoutManager.getPosition(view) - ChildLayoutManager.getPosition(view2)) + 1;
        }
        return Math.min(orientation.getTotalSpace(),
                orientation.getDecoratedEnd(view2) - orientation.getDecoratedStart(view));
    }

    /**
     * z2 counts the items after the higher position (20 items, max position 4 gives 15); otherwise
     * the items before the lower position. With z, this count is multiplied by the average item
     * size and the scrolled-off part of view is added, then rounded: 2 items at 100 px plus
     * padding 16 minus start -30 gives 246.
     */
    public static int computeScrollAmount(RecyclerState state, OrientationMetrics orientation, View view, View view2,
                                          ChildLayoutManager layoutManager, boolean z, boolean z2) {
        if (layoutManager.getChildCount() == 0 || state.getItemCount() == 0 || view == null || view2 == null) {
            return 0;
        }
        int min = Math.min(ChildLayoutManager.getPosition(view), ChildLayoutManager.getPosition(view2));
        int max = Math.max(ChildLayoutManager.getPosition(view), ChildLayoutManager.getPosition(view2));
        int itemsBefore;
        if (z2) {
            itemsBefore = Math.max(0, (state.getItemCount() - max) - 1);
        } else {
            itemsBefore = Math.max(0, min);
        }
        if (z) {
            return Math.round(itemsBefore * ((float) Math.abs(orientation.getDecoratedEnd(view2)
                    - orientation.getDecoratedStart(view))
                    / (Math.abs(ChildLayoutManager.getPosition(view) - ChildLayoutManager.getPosition(view2)) + 1))
                    + (orientation.getStartAfterPadding() - orientation.getDecoratedStart(view)));
        }
        return itemsBefore;
    }

    /**
     * Synchronized, so concurrent callers take turns on the shared cache. A thread with its own
     * looper that is not the main looper does not fetch the service itself; it hands the fetch to
     * the background executor and blocks until the task signals the condition.
     */
    public static synchronized AudioManager getAudioManager(Context context) {
        Context applicationContext = context.getApplicationContext();
        if (applicationContext != null) {
            CompatHelper.audioManager = null;
        }
        AudioManager audioManager2 = CompatHelper.audioManager;
        if (audioManager2 != null) {
            return audioManager2;
        }
        Looper myLooper = Looper.myLooper();
        if (myLooper != null && myLooper != Looper.getMainLooper()) {
            // fetch the service on a background executor and wait for it
            BlockingCondition condition = new BlockingCondition();
            CommonUtils.backgroundExecutor().execute(new ContextTask(applicationContext, condition, 11));
            condition.awaitUninterruptibly();
            AudioManager fetched = CompatHelper.audioManager;
            // Throws if the background task finished without storing a manager.
            Objects.requireNonNull(fetched);
            return fetched;
        }
        // Threads without a looper and the main thread fetch the service directly and cache it.
        AudioManager systemService = (AudioManager) applicationContext.getSystemService("audio");
        CompatHelper.audioManager = systemService;
        Objects.requireNonNull(systemService);
        return systemService;
    }

    /**
     * The intent action is the caller's package name plus ".cast". The callback fills the default
     * CastAction before it is attached, so its changes are carried in the extra.
     */
    public static void sendCastAction(CastLauncher launcher, Function1 function1) {
        Context context = launcher.context;
        Intent intent = new Intent(launcher.context.getPackageName() + ".cast");
        CastAction castAction = new CastAction(null, null, null, null, 31);
        function1.invoke(castAction);
        intent.putExtra("extra.castAction", castAction);
        // A new task is needed to start an activity from a context that may not be an activity.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    /**
     * Matches a trimmed, lower-cased os.name that starts with "mac". A missing property or any
     * throwable while reading it gives false.
     */
    public static boolean isMacOs() {
        boolean isMac = false;
        try {
            String property = System.getProperty("os.name");
            if (property != null && property.trim().toLowerCase().startsWith("mac")) {
                isMac = true;
            }
        } catch (Throwable th) {
            // treat as not macOS
        }
        return isMac;
    }

    /**
     * Returns null when nothing should change: below API 31, when the adjustment is
     * Integer.MAX_VALUE (undefined) or 0, or when no typeface is given. Otherwise the adjustment
     * is added to the current weight, for example 400 plus 300 requests 700, bounded by the
     * platform's minimum and maximum font weights, and the italic style is kept.
     */
    public static Typeface createWeightedTypeface(Configuration configuration, Typeface typeface) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.S) {
            return null;
        }
        int i = configuration.fontWeightAdjustment;
        if (i == Integer.MAX_VALUE || i == 0 || typeface == null) {
            return null;
        }
        int weight = typeface.getWeight() + configuration.fontWeightAdjustment;
        return Typeface.create(typeface, com.bumptech.glide.AtomicHelper.constrain(weight, FontStyle.FONT_WEIGHT_MIN, FontStyle.FONT_WEIGHT_MAX), typeface.isItalic());
    }

    /**
     * The holder's width and height record the allocated bitmap size, not the item size, so a
     * 120x40 item reuses a 200x50 bitmap. Allocation uses ARGB_8888 only when bitsPerPixel is 32,
     * and ARGB_4444 otherwise. A positive display density is applied to both the bitmap and the
     * canvas.
     */
    public static DrawingCache drawToBitmap(DanmakuItem danmaku, DanmakuDisplayer displayer, DrawingCache cache,
                                            int bitsPerPixel) {
        DrawingCache drawingCache;
        if (cache == null) {
            drawingCache = new DrawingCache(0);
        } else {
            drawingCache = cache;
        }
        int width = (int) Math.ceil(danmaku.paintWidth);
        int height = (int) Math.ceil(danmaku.paintHeight);
        int densityDpi = displayer.densityDpi;
        CacheHolder holder = drawingCache.holder;
        Bitmap reusable;
        // Erasing is needed because a reused bitmap still holds the previous item's pixels.
        if (width <= holder.width && height <= holder.height && (reusable = holder.bitmap) != null) {
            // the existing bitmap is large enough: clear and reuse it
            reusable.eraseColor(Color.TRANSPARENT);
            holder.canvas.setBitmap(holder.bitmap);
            holder.recycleBitmapArray();
        } else {
            if (holder.bitmap != null) {
                // Releases the old, too-small bitmap before the larger one replaces it.
                holder.recycle();
            }
            holder.width = width;
            holder.height = height;
            Bitmap.Config config = Bitmap.Config.ARGB_4444;
            Bitmap bitmap = NativeBitmapFactory.createBitmap(width, height,
                    bitsPerPixel == 32 ? Bitmap.Config.ARGB_8888 : config);
            holder.bitmap = bitmap;
            if (densityDpi > 0) {
                holder.density = densityDpi;
                bitmap.setDensity(densityDpi);
            }
            Canvas canvas = holder.canvas;
            if (canvas == null) {
                Canvas newCanvas = new Canvas(holder.bitmap);
                holder.canvas = newCanvas;
                newCanvas.setDensity(densityDpi);
            } else {
                canvas.setBitmap(holder.bitmap);
            }
        }
        int rowBytes = holder.bitmap.getRowBytes();
        // The size reflects the allocated bitmap (row bytes times height), which may be larger
        // than the item drawn.
        drawingCache.size = holder.bitmap.getHeight() * rowBytes;
        CacheHolder cacheHolder = drawingCache.getHolder();
        if (cacheHolder != null) {
            // The item is always drawn at the origin of the cache canvas; tiling below only
            // happens with hardware acceleration on.
            displayer.drawDanmaku(danmaku, cacheHolder.canvas, 0.0F, 0.0F, true);
            if (displayer.hardwareAccelerated) {
                int displayWidth = displayer.width;
                int displayHeight = displayer.height;
                int maxCacheWidth = displayer.maxCacheWidth;
                int maxCacheHeight = displayer.maxCacheHeight;
                cacheHolder.recycleBitmapArray();
                int cacheWidth = cacheHolder.width;
                if (cacheWidth > 0) {
                    int cacheHeight = cacheHolder.height;
                    // split an oversized cache into tiles that fit the hardware limits
                    if (cacheHeight > 0 && cacheHolder.bitmap != null
                            && (cacheWidth > maxCacheWidth || cacheHeight > maxCacheHeight)) {
                        int tileMaxWidth = Math.min(maxCacheWidth, displayWidth);
                        int tileMaxHeight = Math.min(maxCacheHeight, displayHeight);
                        // Counts are rounded-up quotients: a 5000 px wide cache with 2048 px tiles
                        // gives 2 remainder 904, so 3 columns, each 5000 / 3 = 1666 px wide.
                        int columns = cacheWidth / tileMaxWidth + (cacheWidth % tileMaxWidth == 0 ? 0 : 1);
                        int rows = cacheHeight / tileMaxHeight + (cacheHeight % tileMaxHeight == 0 ? 0 : 1);
                        int tileWidth = cacheWidth / columns;
                        int tileHeight = cacheHeight / rows;
                        // Creates a rows-by-columns grid, indexed [row][column].
                        Bitmap[][] tiles = (Bitmap[][]) Array.newInstance(Bitmap.class, rows, columns);
                        if (cacheHolder.canvas == null) {
                            Canvas canvas = new Canvas();
                            cacheHolder.canvas = canvas;
                            int density = cacheHolder.density;
                            if (density > 0) {
                                canvas.setDensity(density);
                            }
                        }
                        Rect source = new Rect();
                        Rect target = new Rect();
                        for (int row = 0; row < rows; row++) {
                            for (int column = 0; column < columns; column++) {
                                Bitmap[] rowTiles = tiles[row];
                                Bitmap tile = NativeBitmapFactory.createBitmap(tileWidth, tileHeight,
                                        Bitmap.Config.ARGB_8888);
                                rowTiles[column] = tile;
                                int density = cacheHolder.density;
                                if (density > 0) {
                                    tile.setDensity(density);
                                }
                                // A single canvas is rebound to each tile in turn; the source
                                // region and the target have the same size, so each tile is a
                                // straight copy of its part of the cache bitmap.
                                cacheHolder.canvas.setBitmap(tile);
                                int left = column * tileWidth;
                                int top = row * tileHeight;
                                source.set(left, top, left + tileWidth, top + tileHeight);
                                target.set(0, 0, tile.getWidth(), tile.getHeight());
                                cacheHolder.canvas
                                        .drawBitmap(cacheHolder.bitmap, source, target, null);
                            }
                        }
                        // Rebinding to the full bitmap means later draws through this canvas go to
                        // the cache bitmap, not the last tile.
                        cacheHolder.canvas.setBitmap(cacheHolder.bitmap);
                        cacheHolder.bitmapArray = tiles;
                    }
                }
            }
        }
        return drawingCache;
    }

    /**
     * ClassNotFoundException becomes IllegalArgumentException. The class needs a no-arg
     * constructor; any reflective failure is passed to throwInstantiateModuleException, which
     * always throws, so module is non-null past the catch. A class of the wrong type causes a
     * RuntimeException.
     */
    public static OkHttpGlideModule parseModule(String className) {
        Class moduleClass;
        try {
            moduleClass = Class.forName(className);
        } catch (ClassNotFoundException e) {
            throw new IllegalArgumentException("Unable to find GlideModule implementation", e);
        }
        Object module = null;
        try {
            module = moduleClass.getDeclaredConstructor().newInstance();
        } catch (InstantiationException | IllegalAccessException | NoSuchMethodException
                | InvocationTargetException e) {
            throwInstantiateModuleException(moduleClass, e);
        }
        if (!(module instanceof OkHttpGlideModule)) {
            throw new RuntimeException(android.support.v4.media.session.MiscUtil.concat(module,
                    "Expected instanceof GlideModule, but found: "));
        }
        return (OkHttpGlideModule) module;
    }

    /**
     * From API 23 on, the platform call is used. Before that, the method is looked up by
     * reflection once per process; if the lookup or the call fails, the request is silently
     * dropped.
     */
    public static void setWindowLayoutType(PopupWindow window, int layoutType) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            PopupWindowApi23.setWindowLayoutType(window, layoutType);
        } else {
            if (!setWindowLayoutTypeMethodFetched) {
                try {
                    setWindowLayoutTypeMethod = PopupWindow.class.getDeclaredMethod("setWindowLayoutType", int.class);
                    setWindowLayoutTypeMethod.setAccessible(true);
                } catch (Exception e) {
                    // method unavailable on this platform
                }
                setWindowLayoutTypeMethodFetched = true;
            }
            Method method = setWindowLayoutTypeMethod;
            if (method != null) {
                try {
                    method.invoke(window, layoutType);
                } catch (Exception e) {
                    // ignored
                }
            }
        }
    }

    /** Waits for the future, retrying on interruption and restoring the interrupt flag afterwards. */
    public static Object getUninterruptibly(Future future) throws ExecutionException {
        boolean interrupted = false;
        while (true) {
            Object result;
            try {
                result = future.get();
            } catch (InterruptedException e) {
                interrupted = true;
                continue;
            } catch (Throwable e) {
                if (interrupted) {
                    Thread.currentThread().interrupt();
                }
                throw e;
            }
            if (interrupted) {
                Thread.currentThread().interrupt();
            }
            return result;
        }
    }

    /**
     * The evaluator is reset first so no state from an earlier run carries over. The stream is
     * sequential, so matches are collected in the tree iterator's order.
     */
    public static ElementList collectMatches(ElementMatcher evaluator, DomElement root) {
        evaluator.reset();
        return (ElementList) StreamSupport.stream(Spliterators.spliteratorUnknownSize(new TreeIterator(root,
                DomElement.class), 273), false)
                .filter(new MatchFilter(evaluator, root, 2))
                .collect(Collectors.toCollection(new ListFactory(4)));
    }

    /**
     * Math.getExponent returns MAX_EXPONENT + 1 only for NaN and infinities, so every other value
     * passes, including zero and subnormals.
     */
    public static boolean isFinite(double d) {
        return Math.getExponent(d) <= Double.MAX_EXPONENT;
    }

    /** Compares two arrays in time that depends only on their lengths. */
    public static boolean constantTimeEquals(byte[] first, byte[] second) {
        boolean equal = false;
        if (first != null) {
            if (first == second) {
                return true;
            }
            int length;
            if (first.length < second.length) {
                length = first.length;
            } else {
                length = second.length;
            }
            int difference = first.length ^ second.length;
            for (int i = 0; i != length; i++) {
                difference |= first[i] ^ second[i];
            }
            for (; length < second.length; length++) {
                byte b = second[length];
                difference |= b ^ ~b;
            }
            if (difference == 0) {
                equal = true;
            }
        }
        return equal;
    }

    /**
     * Trace.isEnabled is tried while no reflective method is cached; if it is missing, the field
     * TRACE_TAG_APP and the method isTagEnabled are looked up once and cached. An exception thrown
     * inside isTagEnabled is rethrown, wrapped unless it is a RuntimeException; other reflection
     * failures are logged and give false.
     */
    public static boolean isTraceEnabled() {
        boolean enabled = false;
        try {
            if (isTagEnabledMethod == null) {
                return Trace.isEnabled();
            }
        } catch (NoSuchMethodError | NoClassDefFoundError e) {
            // fall back to reflection
        }
        try {
            if (isTagEnabledMethod == null) {
                traceTagApp = Trace.class.getField("TRACE_TAG_APP").getLong(null);
                isTagEnabledMethod = Trace.class.getMethod("isTagEnabled", long.class);
            }
            enabled = (Boolean) isTagEnabledMethod.invoke(null, traceTagApp);
        } catch (Exception e) {
            if (e instanceof InvocationTargetException) {
                Throwable cause = e.getCause();
                if (cause instanceof RuntimeException) {
                    throw (RuntimeException) cause;
                }
                throw new RuntimeException(cause);
            }
            Log.v("Trace", "Unable to call isTagEnabled via reflection", e);
        }
        return enabled;
    }

    /**
     * Keeps null as null; otherwise returns a new array with the same bytes.
     */
    public static byte[] cloneBytes(byte[] bytes) {
        return bytes == null ? null : bytes.clone();
    }

    /**
     * Never returns normally; the reflective failure is kept as the cause.
     */
    public static void throwInstantiateModuleException(Class moduleClass, ReflectiveOperationException e) {
        throw new RuntimeException(android.support.v4.media.session.MiscUtil.concat(moduleClass,
                "Unable to instantiate GlideModule implementation for "), e);
    }

    /** Searches the direct children of a view group for a view with the given id. */
    public static View findChildViewById(View view, int id) {
        if (!(view instanceof ViewGroup)) {
            return null;
        }
        ViewGroup group = (ViewGroup) view;
        int childCount = group.getChildCount();
        for (int i = 0; i < childCount; i++) {
            View found = group.getChildAt(i).findViewById(id);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /**
     * Same pattern as setWindowLayoutType, except that a missing field or a failed write is logged
     * at info level instead of ignored.
     */
    public static void setOverlapAnchor(AnchoredPopupWindow popupWindow, boolean overlapAnchor) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            PopupWindowApi23.setOverlapAnchor(popupWindow, overlapAnchor);
        } else {
            if (!overlapAnchorFieldFetched) {
                try {
                    overlapAnchorField = PopupWindow.class.getDeclaredField("mOverlapAnchor");
                    overlapAnchorField.setAccessible(true);
                } catch (NoSuchFieldException e) {
                    Log.i("PopupWindowCompatApi21", "Could not fetch mOverlapAnchor field from PopupWindow", e);
                }
                overlapAnchorFieldFetched = true;
            }
            Field field = overlapAnchorField;
            if (field != null) {
                try {
                    field.set(popupWindow, overlapAnchor);
                } catch (IllegalAccessException e) {
                    Log.i("PopupWindowCompatApi21", "Could not set overlap anchor field in PopupWindow", e);
                }
            }
        }
    }

    /**
     * From API 29 the call is made directly. Earlier levels attempt the same call until it throws
     * NoSuchMethodError once, after which the request is skipped for the rest of the process.
     */
    public static void suppressLayout(ViewGroup group, boolean suppress) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            group.suppressLayout(suppress);
        } else if (suppressLayoutAvailable) {
            try {
                group.suppressLayout(suppress);
            } catch (NoSuchMethodError e) {
                suppressLayoutAvailable = false;
            }
        }
    }

    /**
     * Below API 26, a pending handler anchored to this view is always dropped first. Empty text
     * also hides an active tooltip on this view and removes the long-click and hover listeners.
     * Non-empty text installs a new handler for the view.
     */
    public static void setTooltipText(View view, CharSequence tooltipText) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            TooltipApi26.setTooltipText(view, tooltipText);
        } else {
            TooltipHandler pendingHandler = TooltipHandler.pendingHandler;
            if (pendingHandler != null && pendingHandler.anchor == view) {
                TooltipHandler.setPendingHandler(null);
            }
            if (TextUtils.isEmpty(tooltipText)) {
                TooltipHandler activeHandler = TooltipHandler.activeHandler;
                if (activeHandler != null && activeHandler.anchor == view) {
                    activeHandler.hide();
                }
                view.setOnLongClickListener(null);
                view.setLongClickable(false);
                view.setOnHoverListener(null);
            } else {
                // the handler attaches itself to the view
                new TooltipHandler(view, tooltipText);
            }
        }
    }

    /** Returns the significand bits of a finite double, including the implicit leading bit. */
    public static long getSignificand(double d) {
        com.bumptech.glide.MetadataRepoLoaderCallback.checkArgument("not a normal value", isFinite(d));
        int exponent = Math.getExponent(d);
        long bits = Double.doubleToRawLongBits(d) & 0xfffffffffffffL;
        return exponent == -1023 ? bits << 1 : bits | 0x10000000000000L;
    }

    /**
     * Same test as isNotProvisionedError, but for the ResourceBusyException constructor: only an
     * API 34 NoSuchMethodError naming that constructor gives true.
     */
    public static boolean isResourceBusyError(Throwable throwable) {
        return Build.VERSION.SDK_INT == Build.VERSION_CODES.UPSIDE_DOWN_CAKE && throwable instanceof NoSuchMethodError && throwable.getMessage() != null
                && throwable.getMessage().contains("Landroid/media/ResourceBusyException;.<init>(");
    }
}
