/*
 * Implements many unrelated callback interfaces by forwarding each one to the single untyped
 * delegate field, cast to whatever type that callback needs. The constructor decides which
 * callbacks work: the int constructor stores an index recorder, an XML pull parser factory, a
 * sparse array or a version-specific node provider, and the one-argument constructor accepts any
 * object. A method whose cast does not match the stored delegate throws ClassCastException, so
 * each instance serves only the callbacks that fit its delegate. Two static helpers use no
 * instance state: an image MIME capability check and the application context lookup.
 */
package app.bridge;

import accessibility.NodeInfo;
import accessibility.NodeProviderApi19;
import accessibility.NodeProviderApi26;

import android.content.Context;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.media.session.PartsHolder;
import android.util.Log;
import android.util.SparseArray;
import android.view.View;
import android.view.Window;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.LaunchedFragmentInfo;
import androidx.recyclerview.widget.RecyclerView;

import appcontext.AppContextHolder;

import callback.InstallListener;

import capability.RendererSupport;

import checks.NullChecks;

import com.bumptech.glide.load.data.DataRewinder;
import com.fongmi.android.tv.App;
import com.fongmi.android.tv.ui.activity.ActivityTask;
import com.fongmi.android.tv.ui.activity.SettingCustomActivity;
import com.tencent.smtt.sdk.TbsListener;

import coordinator.ChildParams;

import deps.Dependency;

import drm.DrmCallback;
import drm.LicenseRequest;
import drm.ProvisioningRequest;

import flow.StateHolder;

import fragments.FragmentRegistry;

import graph.Binding;
import graph.ObjectGraph;

import inject.GraphFactory;
import inject.InstanceFactory;

import insets.InsetsImpl;
import insets.InsetsListener;
import insets.WindowInsetsState;

import java.util.Objects;

import java.io.IOException;
import java.lang.ref.WeakReference;
import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.util.Set;
import java.util.UUID;

import loader.Parser;

import logging.AppLogger;

import manifest.ManifestElementParser;
import manifest.StreamManifest;

import media.MediaConfig;
import media.MediaParseException;
import media.MimeTypes;
import media.TrackFormat;

import menu.MenuCallback;
import menu.MenuModel;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;
import org.xmlpull.v1.XmlPullParserFactory;

import prefs.Prefs;

import progress.ProgressListener;

import recycler.BoundsCallback;
import recycler.ItemAdapter;
import recycler.ItemHolder;
import recycler.ChildLayoutManager;
import recycler.ItemLayoutParams;

import render.FrameCallback;

import datasource.SourceInputStream;

import surface.SurfaceController;
import surface.SurfaceListener;

import symbols.FlowSymbols;

import tracking.IndexRecorder;

import windowing.WindowDelegate;

public class DelegatingAdapter
        implements BoundsCallback, DataRewinder,
                   DrmCallback, MenuCallback, ProgressListener,
                   SurfaceListener, InsetsListener,
                   InstanceFactory, ActivityResultCallback,
                   Parser, TbsListener {

    /**
     * Shared target of every instance method. It is public and mutable, so the no-argument
     * constructor leaves it null until a caller assigns it.
     */
    public Object delegate;

    /**
     * Only the first argument to RendererSupport.create varies. It is 0 when the MIME type is null
     * or not an image, 4 for the listed formats the platform can handle, and 1 for any other image
     * type. For example, "image/avif" below API 34 breaks out of the switch and yields 1.
     */
    public static int getMimeSupportFlags(TrackFormat format) {
        if (format.mimeType == null
                || !MimeTypes.isImage(format.mimeType)) {
            return RendererSupport.create(0, 0, 0, 0);
        }

        String mimeType = format.mimeType;

        switch (mimeType) {
            case "image/avif":
                // AVIF counts as supported only on API 34 and above. HEIC and HEIF below need API
                // 26.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
                    return RendererSupport.create(4, 0, 0, 0);
                }
                break;
            case "image/heic":
            case "image/heif":
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    return RendererSupport.create(4, 0, 0, 0);
                }
                break;
            case "image/jpeg":
            case "image/webp":
            case "image/bmp":
            case "image/png":
                return RendererSupport.create(4, 0, 0, 0);
            default:
                break;
        }
        // Reached by image types the switch does not list, and by AVIF, HEIC or HEIF on older API
        // levels.
        return RendererSupport.create(1, 0, 0, 0);
    }

    public static Context getAppContext() {
        // AppContextHolder.instance.delegate must hold a WeakReference to a Context. The result is
        // null once that referent has been cleared.
        return (Context) ((WeakReference) AppContextHolder.instance.delegate).get();
    }

    public DelegatingAdapter() {}

    public DelegatingAdapter(Object delegate) {
        this.delegate = delegate;
    }

    /**
     * modification selects the delegate: 15 gives an IndexRecorder(3), 11 gives an
     * XmlPullParserFactory, and 9 gives an empty SparseArray. Any other value gives a node
     * provider chosen by SDK level, which receives this instance.
     */
    public DelegatingAdapter(int modification, boolean ignoreUnless) {
        switch (modification) {
            case 15:
                delegate = new IndexRecorder(3);
                break;
            case 11:
                try {
                    delegate = XmlPullParserFactory.newInstance();
                } catch (XmlPullParserException e) {
                    // Wraps the checked exception so the constructor does not have to declare it.
                    throw new RuntimeException(
                            "Couldn't create XmlPullParserFactory instance", e);
                }
                break;
            case 9:
                delegate = new SparseArray<>();
                break;
            default:
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    delegate = new NodeProviderApi26(this);
                } else {
                    delegate = new NodeProviderApi19(this);
                }
                break;
        }
    }

    /**
     * The delegate must be an IndexRecorder. visible is recorded only when remainder is true.
     */
    public void updateVisibility(int visible, boolean remainder) {
        IndexRecorder recorder = (IndexRecorder) delegate;
        if (remainder) {
            recorder.record(visible);
        } else {
            recorder.getClass();
        }
    }

    /**
     * Despite its name, this returns a position, not a count: the layout width minus the right
     * padding, which is where the content area ends. For example, a width of 1080 with 24 padding
     * gives 1056.
     */
    @Override
    public int getItemCount() {
        ChildLayoutManager layoutManager = (ChildLayoutManager) delegate;
        return layoutManager.width - layoutManager.getPaddingRight();
    }

    @Override
    public int getParentStart() {
        return ((ChildLayoutManager) delegate).getPaddingLeft();
    }

    @Override
    public View getChildAtIndex(int i) {
        return ((ChildLayoutManager) delegate).getChildAt(i);
    }

    /**
     * The child's layout params must be ItemLayoutParams. The edge includes the margin: a
     * decorated left of 100 with a left margin of 8 gives 92.
     */
    @Override
    public int getDecoratedLeftWithMargin(View view) {
        ItemLayoutParams params = (ItemLayoutParams)
                view.getLayoutParams();
        ChildLayoutManager layoutManager =
                (ChildLayoutManager) delegate;
        return layoutManager.getDecoratedLeft(view) - params.leftMargin;
    }

    /**
     * Mirrors the left edge calculation, adding the right margin: a decorated right of 500 with a
     * margin of 8 gives 508.
     */
    @Override
    public int getDecoratedRightWithMargin(View view) {
        ItemLayoutParams params = (ItemLayoutParams)
                view.getLayoutParams();
        ChildLayoutManager layoutManager =
                (ChildLayoutManager) delegate;
        return layoutManager.getDecoratedRight(view) + params.rightMargin;
    }

    @Override
    public void setSurfaceRender(
            MenuModel surfaceRender, boolean ignoreUnless) {
        // The delegate must be a WindowDelegate. The menu is passed straight to closeActionMenu.
        WindowDelegate windowDelegate = (WindowDelegate) delegate;
        windowDelegate.closeActionMenu(surfaceRender);
    }

    /**
     * Does nothing when no surface is attached. Otherwise it detaches the surface from the sink
     * and records that in surfaceDetached.
     */
    @Override
    public void releaseSurface() {
        SurfaceController s = (SurfaceController) delegate;
        if (s.surface != null) {
            s.sink.detachSurface(s.surface);
            s.surfaceDetached = true;
        }
    }

    /**
     * The state notification with (0, 1) is sent only while a surface is present.
     */
    @Override
    public void stopSurfaceRendering() {
        SurfaceController s = (SurfaceController) delegate;
        if (s.surface != null) {
            s.notifyState(0, 1);
        }
    }

    /**
     * Returns true whether or not the window has a callback to notify.
     */
    @Override
    public boolean onPanelOpened(MenuModel surface) {
        Window.Callback callback = ((WindowDelegate) delegate).window.getCallback();
        if (callback != null) {
            callback.onMenuOpened(108, surface);
        }
        return true;
    }

    /**
     * This method and the overlay variant below both return null for any argument.
     */
    public NodeInfo getDefaultRenderer(int spacing) {
        return null;
    }

    public NodeInfo getOverlayRenderer(
            int content) {
        return null;
    }

    /**
     * Builds a new ObjectGraph on every call from the factory's fields. The constructor order
     * differs from the order the fields are read: the four dependencies come first, then the two
     * bindings, then the media session.
     */
    @Override
    public Object create() {
        GraphFactory factory = (GraphFactory) delegate;
        Dependency firstDependency = factory.firstDependency;
        Binding firstBinding = factory.firstBinding;
        Binding secondBinding = factory.secondBinding;
        Dependency secondDependency = factory.secondDependency;
        Dependency thirdDependency = factory.thirdDependency;
        Dependency fourthDependency = factory.fourthDependency;
        PartsHolder mediaSession = factory.mediaSession;

        return new ObjectGraph(
                firstDependency, secondDependency, thirdDependency, fourthDependency,
                firstBinding, secondBinding, mediaSession);
    }

    /**
     * Does no work when the insets equal the last stored ones, and Objects.equals also covers a
     * null lastInsets. A positive top inset turns on the status bar background. The layout skips
     * drawing only when it has neither that background nor a background drawable. The same insets
     * object is returned in every case.
     */
    @Override
    public WindowInsetsState onApplyWindowInsets(View view, WindowInsetsState insets) {
        CoordinatorLayout layout = (CoordinatorLayout) delegate;
        if (!Objects.equals(layout.lastInsets, insets)) {
            layout.lastInsets = insets;
            boolean hasTopInset = insets.getTopInset() > 0;
            layout.drawStatusBarBackground = hasTopInset;
            layout.setWillNotDraw(!hasTopInset && layout.getBackground() == null);
            InsetsImpl impl = insets.impl;
            // The child scan runs only while the insets are still unconsumed.
            if (!impl.isConsumed()) {
                int childCount = layout.getChildCount();
                for (int i = 0; i < childCount; i++) {
                    View child = layout.getChildAt(i);
                    // Stops at the first fitting child with a behavior once the insets are consumed.
                    if (child.getFitsSystemWindows()
                            && ((ChildParams) child.getLayoutParams()).behavior != null
                            && impl.isConsumed()) {
                        break;
                    }
                }
            }
            // Requested on every change, so the children are laid out again against the new
            // insets.
            layout.requestLayout();
        }
        return insets;
    }

    /**
     * Bumps the version of each column index found in tableIds, using a copy-and-swap loop with no
     * lock. An empty set returns without touching the shared state. For example, state [3, 5, 7]
     * with ids {0, 2} becomes [4, 5, 8].
     */
    public void incrementTableIds(Set tableIds) {
        NullChecks.checkNotNullParameter(tableIds, "tableIds");
        if (tableIds.isEmpty()) {
            return;
        }
        StateHolder table;
        Object expected;
        int[] tableIdState;
        // Retries until the versions array is swapped in without a concurrent change.
        do {
            table = (StateHolder) delegate;
            table.getClass();
            // NULL_MARKER is what the holder stores in place of null. It is read back as null, and
            // it stays the expected value for the swap unless a real array was found.
            expected = FlowSymbols.NULL_MARKER;
            Object current = StateHolder.stateUpdater.get(table);
            if (current == expected) {
                current = null;
            }
            int[] visitedState = (int[]) current;

            int numColumns = visitedState.length;
            tableIdState = new int[numColumns];

            for (int columnIndex = 0; columnIndex < numColumns; columnIndex++) {
                // The set holds boxed Integers, so the index is boxed before the lookup. Columns
                // not in the set keep their version.
                tableIdState[columnIndex] = tableIds.contains(Integer.valueOf(columnIndex))
                        ? visitedState[columnIndex] + 1
                        : visitedState[columnIndex];
            }

            if (current != null) {
                expected = current;
            }
        } while (!table.compareAndSet(expected, tableIdState));
    }

    /**
     * The XML is read from the stream with a null encoding, which lets the parser detect the
     * encoding itself. The URI string is given to the element parser. Malformed XML becomes a
     * MediaParseException, and IOExceptions pass through unchanged.
     */
    @Override
    public Object read(Uri uri, SourceInputStream inputStream)
            throws IOException {
        try {
            XmlPullParserFactory parserFactory = (XmlPullParserFactory) delegate;
            XmlPullParser parser = parserFactory.newPullParser();
            parser.setInput(inputStream, null);
            ManifestElementParser elementParser = new ManifestElementParser(uri.toString());
            StreamManifest manifest = (StreamManifest)
                    elementParser.parse(parser);
            return manifest;
        } catch (XmlPullParserException e) {
            throw MediaParseException.malformedManifest(null, e);
        }
    }

    /**
     * Provisioning is not supported, so this throws on every call.
     */
    @Override
    public byte[] executeProvisionRequest(ProvisioningRequest request) {
        throw new UnsupportedOperationException();
    }

    /**
     * Returns the delegate's byte array as the request data, whatever the scheme and request.
     */
    @Override
    public byte[] getKeyRequestData(
            UUID schemeUuidAdjustedForKitkat, LicenseRequest format) {
        return (byte[]) delegate;
    }

    /**
     * Logs the code, then treats the delegate as the settings activity. A code of 200 stores 1
     * under "parse_webview", shows label 1 and, after 500 ms, posts an ActivityTask with argument
     * 2. Any other code stores 0 and shows label 0, with no task posted. parseWebviewLabels must
     * therefore hold at least two entries.
     */
    @Override
    public void onInstallFinish(int code) {
        String message = "onInstallFinish:" + code;
        AppLogger.tag("OoOo0oOoO0Oo0Oo0")
                .debug(message);
        InstallListener listener = (InstallListener) delegate;
        if (code == 200) {
            SettingCustomActivity activity = (SettingCustomActivity) listener;
            activity.getClass();
            String currentTab = "parse_webview";

            Prefs.put(1, currentTab);

            String newTabName = activity.parseWebviewLabels[1];
            activity.binding.parseWebviewText.setText(newTabName);

            ActivityTask task = new ActivityTask(activity, 2);
            App.postDelayed(task, 500);
        } else {
            SettingCustomActivity activity = (SettingCustomActivity) listener;
            activity.getClass();
            String currentTab = "parse_webview";
            int tabIndex = 0;

            Prefs.put(0, currentTab);

            String newTabName = activity.parseWebviewLabels[tabIndex];
            activity.binding.parseWebviewText.setText(newTabName);
        }
    }

    /**
     * Only logs the progress value under the same tag as the install callback.
     */
    @Override
    public void onDownloadProgress(int stream) {
        String message = "onDownloadProgress:" + stream;
        AppLogger.tag("OoOo0oOoO0Oo0Oo0")
                .debug(message);
    }

    /**
     * Only logs the finished stream value.
     */
    @Override
    public void onDownloadFinish(int stream) {
        String message = "onDownloadFinish:" + stream;
        AppLogger.tag("OoOo0oOoO0Oo0Oo0")
                .debug(message);
    }

    @Override
    public void onItemRemoved(int i) {}

    /**
     * The delegate must be a SurfaceController. Its frame callback is released only when one is
     * set.
     */
    @Override
    public void releaseCallback() {
        FrameCallback frameCallback = ((SurfaceController) delegate).frameCallback;
        if (frameCallback != null) {
            frameCallback.release();
        }
    }

    @Override
    public void onProgressChanged(int i, float f) {}

    @Override
    public void onLoadProgress(int newProgress) {}

    @Override
    public void cleanup() {}

    /**
     * Moves the position back to 0 and leaves the limit alone, so the same bytes can be read again
     * from the start. Calling through the Buffer type uses the base method signature, which exists
     * on every Java version.
     */
    @Override
    public Object rewindAndGet() {
        ByteBuffer buffer = (ByteBuffer) delegate;
        ((Buffer) buffer).position(0);
        return buffer;
    }

    @Override
    public void onConfigChanged(MediaConfig config) {}

    /**
     * Handles no commands, so it returns false for all input.
     */
    public boolean handleCommand(int i, int i2, Bundle bundle) {
        return false;
    }

    /**
     * primitive is an index among the attached child views. The adapter hears about the detach
     * only when both the adapter and the view holder exist. removeViewAt runs even when no child
     * was found at that index.
     */
    public void removeItemAt(int primitive) {
        RecyclerView recyclerView = (RecyclerView) delegate;
        View child = recyclerView.getChildAt(primitive);
        if (child != null) {
            ItemHolder holder = RecyclerView.getChildViewHolderInt(child);
            ItemAdapter adapter = recyclerView.mAdapter;
            if (adapter != null && holder != null) {
                adapter.onViewDetached(holder);
            }
            child.clearAnimation();
        }
        recyclerView.removeViewAt(primitive);
    }

    /**
     * The argument must be an ActivityResult. The most recently launched request is taken off the
     * end, so results are matched last in, first out. The request is removed even when no fragment
     * with the stored who value is found, and then only a warning is logged. The fragment receives
     * its stored request code together with the result code and data.
     */
    @Override
    public void onActivityResult(Object swipeRefreshView) {
        ActivityResult result =
                (ActivityResult)
                        swipeRefreshView;
        FragmentManager fragmentManager =
                (FragmentManager) delegate;
        LaunchedFragmentInfo requestInfo =
                fragmentManager.launchedFragments
                        .pollLast();
        if (requestInfo == null) {
            String message = "No Activities were started for result for " + this;
            Log.w("FragmentManager", message);
        } else {
            FragmentRegistry fragmentStore = fragmentManager.fragmentStore;

            String str = requestInfo.who;
            Fragment fragment = fragmentStore.findByWho(str);
            if (fragment == null) {
                String message = "Activity result delivered for unknown Fragment " + str;
                Log.w("FragmentManager", message);
            } else {
                fragment.onActivityResult(requestInfo.requestCode, result.mResultCode, result.mData);
            }
        }
    }
}
