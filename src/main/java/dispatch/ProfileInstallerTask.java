/*
 * Adapts many unrelated callback interfaces (settings results, markup text collection, track
 * selection, frame indexing, permission results, LiveData updates, cue handling, decoder buffer
 * release, IME content commits, caption sample writing, fragment operations, Gson construction,
 * codec scoring and OkHttp listeners) to one object holding an untyped target and an integer kind.
 * Each method casts target to the type that behaviour needs, and methods with several behaviours
 * switch on kind, so the caller must pair each kind with a target of the matching type or the cast
 * throws ClassCastException. Both fields are final and set once, so all state the methods change
 * lives in the target objects.
 */
package dispatch;

import collection.FixedCollection;
import collection.FixedList;
import collection.FixedListBuilder;

import decode.BufferOwner;

import present.VodPresenter;

import media.MediaMath;

import events.EventCallback;

import track.TrackSet;

import markup.DataNode;
import markup.RawNode;
import markup.TextNode;

import android.app.Activity;
import android.app.Dialog;
import android.content.ClipData;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Parcelable;
import android.support.v4.media.session.PartsHolder;
import android.util.Log;
import android.view.ContentInfo;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputConnection;

import androidx.fragment.app.Operation;
import androidx.lifecycle.Observer;
import androidx.media3.decoder.SimpleDecoderOutputBuffer;
import androidx.media3.decoder.VideoDecoderOutputBuffer;
import androidx.media3.decoder.av1.Gav1Decoder;
import androidx.media3.decoder.iamf.IamfDecoder;
import androidx.media3.decoder.mpegh.MpeghDecoder;
import androidx.recyclerview.widget.GridLayoutManager;

import com.fongmi.android.tv.App;
import com.fongmi.android.tv.bean.Collect;
import com.fongmi.android.tv.bean.Config;
import com.fongmi.android.tv.bean.Filter;
import com.fongmi.android.tv.bean.Page;
import com.fongmi.android.tv.bean.Result;
import com.fongmi.android.tv.bean.Style;
import com.fongmi.android.tv.bean.Vod;
import com.fongmi.android.tv.ui.activity.CollectActivity;
import com.fongmi.android.tv.ui.activity.FileActivity;
import com.fongmi.android.tv.ui.activity.HomeActivity;
import com.fongmi.android.tv.ui.activity.SettingActivity;
import com.fongmi.android.tv.ui.activity.SettingCustomActivity;
import com.fongmi.android.tv.ui.custom.CustomRecyclerView;
import com.fongmi.android.tv.ui.custom.CustomViewPager;
import com.google.gson.internal.ConstructorConstructor;
import com.google.gson.internal.ObjectConstructor;

import java.lang.reflect.Constructor;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import extract.IndexMapper;
import extract.SampleOutput;

import app.ui.binding.DialogMenuBinding;

import walk.NodeCallback;

import select.TrackInfo;
import select.TrackInfoFactory;
import select.TrackParams;

import format.CodecEntry;
import format.FormatNames;
import format.FormatScorer;

import content.ContentDispatch;

import decoration.SpaceDecoration;
import decoration.ViewCallback;

import okhttp3.Call;
import okhttp3.EventListener;
import okhttp3.internal._UtilJvmKt;

/**
 * One callback object shared by many call sites; {@code kind} selects which behaviour
 * runs against {@code target}.
 */
public final class ProfileInstallerTask implements IndexMapper, BufferOwner, ViewCallback, EventCallback, EventListener.Factory, NodeCallback, media.SampleConsumer, seek.SeekCallback, Observer, tasks.Task, androidx.activity.result.ActivityResultCallback, ObjectConstructor, TrackInfoFactory, FormatScorer {
    /**
     * Values tested in the switches below are 1, 2, 6, 11, 14, 15, 16, 17, 20 and 23; any other
     * value takes that method's default branch, and methods without a switch ignore kind.
     */
    public final int kind;
    /**
     * Never checked when stored; each method casts it on use, so a wrong type only fails when that
     * method runs.
     */
    public final Object target;
    public ProfileInstallerTask(final Object target, final int kind) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * The type argument is not stored; kind is fixed at 4, which no case label below names, so
     * every switching method takes its default branch for this object.
     */
    public ProfileInstallerTask(final present.CategoryHost target, final com.fongmi.android.tv.bean.Class type) {
        this.kind = 4;
        this.target = target;
    }

    @Override
    public void onActivityResult(final Object o) {
        final androidx.activity.result.ActivityResult result = (androidx.activity.result.ActivityResult)o;
        final SettingActivity activity = (SettingActivity)this.target;
        // Any other result than RESULT_OK, or a result without data, leaves the config
        // unchanged.
        if (result.mResultCode == Activity.RESULT_OK) {
            final Intent intent = result.mData;
            if (intent != null && intent.getData() != null) {
                activity.setConfig(Config.find("file:/"
                        + com.bumptech.glide.CommonUtil.getPath(intent.getData())
                        .replace(Environment.getExternalStorageDirectory().getAbsolutePath(), ""),
                        activity.type));
            }
        }
    }

    /**
     * Collects node text into the StringBuilder target; only text, data and raw nodes add
     * anything, any other node type is skipped, and the depth argument n is not used.
     */
    @Override
    public void appendTo(final markup.MarkupNode node, final int n) {
        final StringBuilder sb = (StringBuilder)this.target;
        if (node instanceof TextNode) {
            sb.append(((TextNode)node).text());
            return;
        }
        if (node instanceof DataNode) {
            sb.append(((DataNode)node).text());
            return;
        }
        if (node instanceof RawNode) {
            sb.append(((RawNode)node).text());
        }
    }

    /**
     * Does nothing, so only appendTo writes to the builder while nodes are walked.
     */
    @Override
    public void onItemEmpty(final markup.MarkupNode node, final int n) {
    }

    /**
     * Makes one TrackInfo per track index in the group, all sharing n and the TrackParams from
     * target, with array[i] as each track's own value; array needs at least group.length entries,
     * and an empty group yields an empty list.
     */
    @Override
    public FixedCollection buildSpans(final int n, final TrackSet group, final int[] array) {
        final FixedListBuilder builder = FixedList.builder();
        for (int i = 0; i < group.length; ++i) {
            builder.add(new TrackInfo(n, group, i, (TrackParams)this.target, array[i]));
        }
        return builder.build();
    }

    @Override
    public long timeToIndex(final long n) {
        final extract.FrameIndex frameIndex = (extract.FrameIndex)this.target;
        // Converts microseconds to a frame index by multiplying by rate before dividing by one
        // million, so fractions of a second are kept, then clamps into 0..count-1; e.g. 2,500,000
        // us at rate 30 gives 75, clamped to 49 when count is 50.
        return MediaMath.constrain(n * frameIndex.rate / 1000000L, 0L, frameIndex.count - 1L);
    }

    /**
     * Kind 16 serves the file browser; every other kind, including 4, treats target as the custom
     * settings screen.
     */
    @Override
    public void onPermissionResult(final boolean b) {
        switch (this.kind) {
            default: {
                final SettingCustomActivity settingCustomActivity = (SettingCustomActivity)this.target;
                if (!b) {
                    // A denied permission on the settings screen shows nothing and leaves the
                    // screen as it is.
                    return;
                }
                final dialog.ListDialog listDialog = new dialog.ListDialog(settingCustomActivity, 6);
                final DialogMenuBinding binding = listDialog.binding;
                binding.recycler.setAdapter(listDialog.adapter);
                final CustomRecyclerView recycler = binding.recycler;
                recycler.setHasFixedSize(true);
                recycler.setItemAnimator(null);
                // Adds spacing between rows of the single-column grid; the post below runs after
                // the recycler has been attached.
                recycler.addItemDecoration(new SpaceDecoration(1, 16));
                final Dialog alertDialog = listDialog.dialog;
                recycler.setLayoutManager(new GridLayoutManager(alertDialog.getContext(), 1));
                recycler.post(new com.google.android.material.timepicker.DispatchRunnable(listDialog, 15));
                final WindowManager.LayoutParams attributes = alertDialog.getWindow().getAttributes();
                // The constant zero term leaves a factor of 0.7, so the dialog is 70% of screen
                // width, e.g. 1344 pixels on a 1920-pixel screen.
                attributes.width = (int)(((float)0 * 0.2f + 0.7f) * app.utils.AppUtils.getScreenWidth());
                alertDialog.getWindow().setAttributes(attributes);
                // Zero dim keeps the content behind the dialog undarkened while it is open.
                alertDialog.getWindow().setDimAmount(0.0f);
                alertDialog.show();
                return;
            }
            case 16: {
                final FileActivity fileActivity = (FileActivity)this.target;
                if (b) {
                    // A grant opens the external storage root; a denial closes the activity, since
                    // nothing can be listed without it.
                    fileActivity.loadDirectory(Environment.getExternalStorageDirectory());
                    return;
                }
                fileActivity.finish();
                return;
            }
        }
    }

    /**
     * Kind 17 fills the home screen, 15 and 23 feed collect pages, and the default branch adds a
     * page of results to a video fragment.
     */
    @Override
    public void onChanged(final Object o) {
        boolean z = false;
        switch (this.kind) {
            default: {
                final Result result = (Result)o;
                final fragment.VodFragment vodFragment = (fragment.VodFragment)this.target;
                // z marks the first page; it is passed to showContent and also allows the jump to
                // top further down.
                if (vodFragment.scroller.page == 1) {
                    z = true;
                }
                final int size = result.getList().size();
                vodFragment.binding.progressLayout.showContent(size, z);
                if (size > 0) {
                    // The fallback style is the list style for folder pages; otherwise the site's
                    // style based on the last stored page's style, or on the "style" argument when
                    // no page is stored yet. It is passed to result.getStyle to pick the style
                    // actually used.
                    final Style style = result.getStyle(vodFragment.mArguments.getBoolean("folder") ? Style.list()
                            : config.SiteConfig.instance.getSite(vodFragment.getKey())
                            .getStyle(vodFragment.pages.isEmpty()
                            ? (Style)vodFragment.mArguments.getParcelable("style")
                            : ((Page)lists.ListUtil.fromEnd(1, vodFragment.pages)).getStyle()));
                    // List style appends the items after the adapter's current last item; other
                    // styles go through addVideo with the chosen style.
                    if (style.isList()) {
                        final rows.ItemAdapter adapter = vodFragment.adapter;
                        adapter.addAll(((ArrayList)adapter.items).size(), result.getList());
                    } else {
                        vodFragment.addVideo(result.getList(), style);
                    }
                }
                vodFragment.scroller.endLoading(result);
                final Page page = vodFragment.page;
                // A saved page with a positive position hides the recycler's hidden views; a
                // position below 1 restores them instead.
                if (page != null && page.getPosition() > 0) {
                    final List hiddenViews = vodFragment.binding.recycler.hiddenViews;
                    if (hiddenViews != null) {
                        for (View view : (List<View>)hiddenViews) {
                            view.setVisibility(View.GONE);
                        }
                    }
                }
                final Page page1 = vodFragment.page;
                if (page1 != null && page1.getPosition() < 1) {
                    vodFragment.binding.recycler.restoreViews();
                }
                final Page page2 = vodFragment.page;
                // A saved page wins over jumping to top; clearing page afterwards makes the
                // restore apply to a single answer only.
                if (page2 != null) {
                    vodFragment.binding.recycler.setSelectedPosition(page2.getPosition());
                } else if (z && !vodFragment.keepPosition) {
                    vodFragment.binding.recycler.moveToTop();
                }
                vodFragment.page = null;
                // Fetches the next page at once while the list is short, e.g. page 1 returning 3
                // items with more available requests page "2"; the pre-increment stores the new
                // page number before the call, and an empty page stops the chain.
                if (vodFragment.scroller.hasMore && size != 0
                        && ((ArrayList)vodFragment.adapter.items).size() < 5) {
                    vodFragment.getVideo(vodFragment.getTypeId(), String.valueOf(++vodFragment.scroller.page));
                }
                return;
            }
            case 17: {
                final HomeActivity activity = (HomeActivity)this.target;
                final Result result = (Result)o;
                activity.result = result;
                final ArrayList<com.fongmi.android.tv.bean.Class> list = new ArrayList<>();
                final config.SiteConfig vodConfig = config.SiteConfig.instance;
                // Keeps only types whose name equals a trimmed home category, in category order; a
                // category matching several types adds each, and types matching no category are
                // dropped.
                for (String s : vodConfig.getHome().getCategories()) {
                    for (com.fongmi.android.tv.bean.Class c : result.getTypes()) {
                        if (com.bumptech.glide.manager.CategoryNames.trim(s).equals(c.getTypeName())) {
                            list.add(c);
                        }
                    }
                }
                result.setTypes(list);
                // Every filter in the answer is saved as JSON under "filter_<home key>_<type id>",
                // then each kept type reads its filters back from that key, so filters saved from
                // earlier answers still apply when this one has none.
                for (Map.Entry entry : result.getFilters().entrySet()) {
                    final String s = "filter_" + vodConfig.getHome().getKey() + "_" + (String)entry.getKey();
                    prefs.Prefs.put(App.instance.gson.toJson(entry.getValue()), s);
                }
                for (com.fongmi.android.tv.bean.Class c : result.getTypes()) {
                    final String typeId = c.getTypeId();
                    c.setFilters(Filter.arrayFrom(prefs.Prefs.getString("filter_"
                            + vodConfig.getHome().getKey() + "_" + typeId, "")));
                }
                // Item 0 of the type adapter stays; everything after it is replaced by the new
                // types starting at index 1.
                if (((ArrayList)activity.typeAdapter.items).size() > 1) {
                    final rows.ItemAdapter adapter = activity.typeAdapter;
                    adapter.removeItems(1, ((ArrayList)adapter.items).size() - 1);
                }
                if (!result.getTypes().isEmpty()) {
                    activity.typeAdapter.addAll(1, result.getTypes());
                }
                ((CustomViewPager)activity.binding.pager)
                        .setAdapter(activity.pageAdapter = new com.fongmi.android.tv.ui.activity.TypePagerAdapter(activity,
                        activity.getSupportFragmentManager(), 1));
                ((CustomViewPager)activity.binding.pager).setNoScrollItem(0);
                activity.pageAdapter.notifyDataSetChanged();
                final fragment.HomeFragment homeFragment = activity.getHomeFragment();
                // Rows from the recommend index onward are removed, then the videos are split into
                // rows of as many items as the style's column count, each row with its own
                // adapter.
                final int i = homeFragment.getRecommendIndex();
                if (((ArrayList)homeFragment.adapter.items).size() > i) {
                    final rows.ItemAdapter adapter = homeFragment.adapter;
                    adapter.removeItems(i, ((ArrayList)adapter.items).size() - i);
                }
                final Style style = result.getStyle(vodConfig.getHome().getStyle());
                final List<Vod> items = result.getList();
                for (List chunk : collection.ListChunks.partition(layout.GridSpec.getColumns(style), items)) {
                    final rows.ItemAdapter rowAdapter = new rows.ItemAdapter(new VodPresenter(homeFragment, style));
                    rowAdapter.setItems(chunk);
                    homeFragment.adapter.add(new androidx.leanback.widget.ListRow(rowAdapter));
                }
                activity.getHomeFragment().binding.progressLayout.showStatus(1);
                // The home runnable is posted 200 ms later, after the status change and new rows
                // above.
                App.post(new com.fongmi.android.tv.ui.activity.HomeRunnable(activity, 1), 200L);
                return;
            }
            case 15: {
                final Result result = (Result)o;
                final CollectActivity activity = (CollectActivity)this.target;
                final fragment.CollectFragment all = (fragment.CollectFragment)activity.getPager().getAdapter()
                        .instantiateItem(activity.getPager(), 0);
                all.addVideo(result.getList());
                // The fragment at pager index 0 gets the videos first, and the answer counts for its
                // next page, then a new collect entry is added and the pager adapter is notified of
                // the change.
                all.scroller.endLoading(result);
                activity.adapter.add(Collect.create(result));
                activity.getPager().getAdapter().notifyDataSetChanged();
                return;
            }
            case 23: {
                final Result result = (Result)o;
                final fragment.CollectFragment collectFragment = (fragment.CollectFragment)this.target;
                // The answer is passed to endLoading before the videos are added, the reverse of
                // the order used for the pager fragment in kind 15.
                collectFragment.scroller.endLoading(result);
                collectFragment.addVideo(result.getList());
                return;
            }
        }
    }

    @Override
    public void accept(final Object o) {
        final cues.TimedCues timedCues = (cues.TimedCues)o;
        // Kind 11 turns cues into samples for a subtitle reader; every other kind only adds the
        // cues to the list builder in target.
        switch (this.kind) {
            default: {
                ((FixedListBuilder)this.target).add(timedCues);
                return;
            }
            case 11: {
                final cues.SubtitleReader reader = (cues.SubtitleReader)this.target;
                // The sample keeps the cues' start time and their encoded form, with the duration
                // passed to the encoder.
                final cues.CueSample sample = new cues.CueSample(timedCues.startTimeUs,
                        encoding.CueEncoder.encode(timedCues.cues, timedCues.durationUs));
                reader.samples.add(sample);
                final long seekTimeUs = reader.seekTimeUs;
                // Every sample is kept in samples, but it is written out only when seekTimeUs
                // holds -9223372036854775807L or the cues end at or after seekTimeUs, so cues that
                // end before that time are stored without being output.
                if (seekTimeUs == -9223372036854775807L || timedCues.endTimeUs >= seekTimeUs) {
                    reader.writeToOutput(sample);
                }
                return;
            }
        }
    }

    @Override
    public void releaseBuffer(final decode.OutputBuffer buffer) {
        // Each kind returns the buffer to its own decoder: 1 for IAMF, 2 for the text decoder, 14
        // for MPEG-H through a static call, and any other kind for AV1.
        switch (this.kind) {
            case 1: {
                final SimpleDecoderOutputBuffer outputBuffer = (SimpleDecoderOutputBuffer)buffer;
                ((IamfDecoder)this.target).releaseOutputBuffer(outputBuffer);
                return;
            }
            case 2: {
                final cues.CueBuffer cueBuffer = (textdecode.SubtitleOutput)buffer;
                final textdecode.TextDecoder decoder = (textdecode.TextDecoder)this.target;
                // Clearing before the buffer goes back to the free list keeps old cues out of the
                // next decode that takes it.
                cueBuffer.clear();
                decoder.availableOutputs.add(cueBuffer);
                return;
            }
            case 14: {
                MpeghDecoder.releaseOutputBuffer((MpeghDecoder)this.target, (SimpleDecoderOutputBuffer)buffer);
                return;
            }
            default: {
                ((Gav1Decoder)this.target).releaseOutputBuffer((VideoDecoderOutputBuffer)buffer);
                return;
            }
        }
    }

    public boolean onCommitContent(final input.ContentInfo info, final int n, final Bundle bundle) {
        Bundle bundle2 = bundle;
        // The read-permission flag asks for read permission on the content URI. Permission is
        // requested before the content is handed on, and a failed request returns false so nothing
        // is inserted.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N_MR1 && (n & InputConnection.INPUT_CONTENT_GRANT_READ_URI_PERMISSION) != 0x0) {
            try {
                ((inputinfo.ContentInfoSource)info.impl).requestPermission();
            }
            catch (Exception ex) {
                Log.w("InputConnectionCompat", "Can't insert content from IME; requestPermission() failed", (Throwable)ex);
                return false;
            }
            // The unwrapped content info goes into a new bundle, copied from the given one when
            // present, so the caller's bundle is left unchanged.
            final Parcelable parcelable = (Parcelable)((inputinfo.ContentInfoSource)info.impl).unwrap();
            Bundle bundle3;
            if (bundle == null) {
                bundle3 = new Bundle();
            }
            else {
                bundle3 = new Bundle(bundle);
            }
            bundle3.putParcelable("androidx.core.view.extra.INPUT_CONTENT_INFO", parcelable);
            bundle2 = bundle3;
        }
        // The clip carries the source's description and its content URI, marked as coming from an
        // input method; API 31 and up build through the platform builder, older versions through
        // the basic builder.
        final inputinfo.ContentInfoSource source = (inputinfo.ContentInfoSource)info.impl;
        final ClipData clipData = new ClipData(source.getDescription(), new ClipData.Item(source.getContentUri()));
        core.ContentInfoBuilder payloadBuilder;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            payloadBuilder = new app.media.net.NetworkCallbackHolder(api.ContentInfoApi.createBuilder(clipData, ContentInfo.SOURCE_INPUT_METHOD));
        }
        else {
            final content.BasicPayloadBuilder basicBuilder = new content.BasicPayloadBuilder();
            basicBuilder.clip = clipData;
            basicBuilder.source = ContentInfo.SOURCE_INPUT_METHOD;
            payloadBuilder = basicBuilder;
        }
        payloadBuilder.setLinkUri(source.getLinkUri());
        payloadBuilder.setExtras(bundle2);
        // Returns true exactly when ContentDispatch.receive returns null for the built payload.
        return ContentDispatch.receive((editing.InputView)this.target, payloadBuilder.build()) == null;
    }

    @Override
    public void writeSamples(final long n, final media.SampleBytes data) {
        // Both branches pass the sample time n and the data on; kind 6 reads SEI data into a
        // caption reader's outputs, any other kind feeds caption data to the outputs held in
        // target.
        switch (this.kind) {
            case 6: {
                extract.CaptionUtil.consumeSei(n, data, ((captions.CaptionReader)this.target).outputs);
                return;
            }
            default: {
                extract.CaptionUtil.consumeCaptions(n, data, (SampleOutput[])((PartsHolder)this.target).outputs);
                return;
            }
        }
    }

    @Override
    public void execute() {
        // Kind is not consulted; every call completes the operation held in target.
        final Operation owner = (Operation)this.target;
        owner.complete();
    }

    @Override
    public Object construct() {
        // A new ConstructorConstructor with no instance creators and no reflection filters is
        // built on each call, so nothing is cached between calls.
        switch (this.kind) {
            case 20: {
                // Kind 20 builds an instance of the class declaring the target Constructor,
                // passing false as the extra argument to get.
                return new ConstructorConstructor(java.util.Collections.emptyMap(), true, java.util.Collections.emptyList()).get(com.google.gson.reflect.TypeToken.get(((Constructor)this.target).getDeclaringClass()), false).construct();
            }
            default: {
                return new ConstructorConstructor(java.util.Collections.emptyMap(), true, java.util.Collections.emptyList()).get(com.google.gson.reflect.TypeToken.get((Class)this.target)).construct();
            }
        }
    }

    /**
     * Scores 1 only when the entry's MIME type equals the track's or its alternate MIME type and
     * the entry passes both the format and codec checks; e.g. a matching MIME type whose codec
     * check fails scores 0, and the two checks are skipped when the MIME types differ.
     */
    @Override
    public int score(final Object o) {
        final CodecEntry entry = (CodecEntry)o;
        final track.TrackFormat trackFormat = (track.TrackFormat)this.target;
        final String trackMimeType = trackFormat.mimeType;
        final String entryMimeType = entry.mimeType;
        boolean b = true;
        if (!(entryMimeType.equals(trackMimeType) || entryMimeType.equals(FormatNames.altMimeType(trackFormat)))) {
            b = false;
        }
        if (b && entry.supportsFormat(trackFormat, false) && entry.supportsCodec(trackFormat)) {
            return 1;
        }
        return 0;
    }

    @Override
    public EventListener create(final Call call) {
        // Turns the listener in target into a factory, so every call gets that same listener.
        return _UtilJvmKt.asFactory((EventListener)this.target).create(call);
    }
}
