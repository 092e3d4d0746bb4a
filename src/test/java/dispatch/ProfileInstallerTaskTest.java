/*
 * Drives the app's screens end to end under Robolectric against MockWebServer bodies, then checks
 * small ProfileInstallerTask instances built around different objects. State is shared through the
 * SiteConfig, Config, Prefs and App singletons. site() points the site list at the mock server,
 * and await() polls while draining the main looper so that background loads and posted UI work can
 * meet. Lifecycle cycles run on a kept ActivityController stand in for the user leaving a screen
 * and coming back.
 */
package dispatch;

import static app.live.LiveManagerTest.serve;
import static app.ui.dialog.DialogClickListenerTest.confirm;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Dialog;
import android.content.*;
import android.net.Uri;
import android.os.*;
import android.view.inputmethod.*;

import androidx.media3.decoder.av1.Gav1Decoder;
import androidx.media3.decoder.iamf.IamfDecoder;
import androidx.media3.decoder.mpegh.MpeghDecoder;
import androidx.recyclerview.widget.GridLayoutManager;

import com.fongmi.android.tv.App;
import com.fongmi.android.tv.bean.*;
import com.fongmi.android.tv.ui.activity.*;
import com.fongmi.android.tv.ui.custom.CustomViewPager;

import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.shadows.*;

import java.io.File;
import java.util.*;
import java.util.function.BooleanSupplier;

import collection.*;
import config.SiteConfig;
import cues.*;
import decoration.SpaceDecoration;
import editing.InputView;
import extract.*;
import format.CodecEntry;
import fragment.*;
import markup.*;
import media.SampleBytes;
import mockwebserver3.MockWebServer;
import okhttp3.Call;
import okhttp3.EventListener;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import prefs.Prefs;
import select.*;
import textdecode.*;
import track.*;

@RunWith(RobolectricTestRunner.class)
public class ProfileInstallerTaskTest {

    /**
     * A one-card list in which the card's picture is the $p placeholder. The string holds a single
     * '2', so replacing that character sets how many pages a site reports.
     */
    static final String ITEMS = "{page:1,pagecount:2,list:[{vod_pic:'$p'}]}";
    final File storage = Environment.getExternalStorageDirectory();

    /**
     * Polls up to 1000 times, 20 ms apart, which is about 20 seconds at most. After each sleep it
     * runs the queued main-looper tasks. The final assert fails the test if the condition never
     * became true.
     */
    static void await(BooleanSupplier done) throws Exception {
        for (int i = 0; i < 1000 && !done.getAsBoolean(); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).runToEndOfTasks();
        }
        assertTrue(done.getAsBoolean());
    }

    /**
     * Clears the shared site list before adding, so the returned site is the only one until the
     * caller adds more. Its api is the server root, so the site's requests reach the mock server.
     */
    static Site site(MockWebServer server) {
        SiteConfig.instance.sites.clear();
        Site site = App.instance.gson.fromJson("{key:'v',name:'V',type:1,api:'" + server.url("/") + "'}", Site.class);
        SiteConfig.instance.sites.add(site);
        return site;
    }

    @Test
    public void homeContentShowsCategoriesAndRows() throws Exception {
        // The queued bodies are a config whose site lists three categories, the home payload from
        // the test resources, a second config with one site and no categories, and a one-card
        // list.
        try (MockWebServer server = serve("{sites:[{key:'a',type:1,api:'$h',categories:['Show','Movie','Anime']}]}", new String(getClass().getResourceAsStream("/home.json").readAllBytes()), "{sites:[{key:'b',type:1,api:'$h'}]}", "{list:[{}]}")) {
            // set on the settings screen while home is open: back on home, its page loads
            Prefs.put("[{},{vodId:'1'}]", "History");
            // The controller is kept so the test can run the pause, stop, restart and resume cycle
            // seen when the user returns from another screen.
            org.robolectric.android.controller.ActivityController<HomeActivity> c = Robolectric.buildActivity(HomeActivity.class).setup();
            HomeActivity activity = c.get();
            // The URL is confirmed through the settings field's own dialog. Home only reacts once
            // it passes through the lifecycle cycle on the next line.
            confirm(Robolectric.setupActivity(SettingActivity.class).urlText, server.url("/c").toString());
            c.pause().stop().restart().resume();
            await(() -> activity.result != null);
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(200));
            // The Home tab is followed by the config's three categories.
            assertEquals("[Home, Show, Movie, Anime]", activity.typeAdapter.items.toString());
            assertEquals(4, activity.binding.gridRecycler.getChildCount());
            HomeFragment home = activity.getHomeFragment();
            // the history row stays in view
            assertEquals("4 4 0", home.adapter.items.size() + " " + home.binding.recycler.getChildCount() + " " + home.binding.recycler.getScrollY());
            // Status 1 is what the layout shows once this content has loaded, and the later steps
            // without a config see 2 instead.
            assertEquals(1, home.binding.progressLayout.status);
            // Filters from the home payload are saved in prefs under a key that includes the site
            // key a.
            assertEquals("[{\"key\":\"y\"}]", Prefs.getString("filter_a_1", ""));
            // Index 2 is the second category after Home, and it carries one filter.
            assertEquals(1, ((com.fongmi.android.tv.bean.Class) activity.typeAdapter.items.get(2)).getFilters().size());
            assertTrue(home.binding.recycler.getChildAt(2).isSelected());
            // back from the video, the card that opened it keeps the focus
            android.view.View card = home.binding.recycler.findFocus();
            card.performClick();
            c.pause().stop().restart().resume();
            assertTrue(card.isFocused());
            // The second card of the first row is picked so the focus check covers a card other
            // than the one focused by default.
            card = ((android.view.ViewGroup) home.binding.recycler.getChildAt(0)).getChildAt(1);
            card.requestFocus();
            card.performClick();
            c.pause().stop().restart().resume();
            assertTrue(((android.view.ViewGroup) home.binding.recycler.getChildAt(0)).getChildAt(1).isFocused());
            // the config removed: home as with none
            confirm(Robolectric.setupActivity(SettingActivity.class).urlText, "");
            c.pause().stop().restart().resume();
            // With the config removed, only the Home tab is left, and status 2 replaces the loaded
            // state.
            assertEquals("[Home] 2", activity.typeAdapter.items + " " + home.binding.progressLayout.status);
            // Whatever view keeps the focus must still be on screen after the rows it sat in are
            // gone.
            assertTrue(activity.getWindow().getDecorView().findFocus().isShown());
            // one with no tabs, then removed: its cards go too
            confirm(Robolectric.setupActivity(SettingActivity.class).urlText, server.url("/d").toString());
            c.pause().stop().restart().resume();
            // The test waits for the tabless config to finish loading before removing it, so the
            // removal has cards to take away.
            await(() -> home.binding.progressLayout.status == 1);
            confirm(Robolectric.setupActivity(SettingActivity.class).urlText, "");
            c.pause().stop().restart().resume();
            // The tabless config's cards are gone, leaving home with two children.
            assertEquals(2, home.binding.recycler.getChildCount());
        }
    }

    @Test
    public void brokenConfigShowsErrorOnHome() throws Exception {
        // The first body 'x' cannot be read as a config, and the 404 queued after it fails the
        // fetch. These match the "read" and "get" toasts in loop order.
        try (MockWebServer server = serve("x")) {
            server.enqueue(new mockwebserver3.MockResponse.Builder().code(404).build());
            // A stale site added beforehand must be cleared by the failed loads, as the final
            // assertion checks.
            SiteConfig.instance.sites.add(new Site());
            for (String error : new String[]{"read", "get"}) {
                Config.find(server.url("/c").toString(), 0);
                // The reset makes the await below see only the toast from this pass.
                ShadowToast.reset();
                HomeActivity home = Robolectric.setupActivity(HomeActivity.class);
                await(() -> ShadowToast.getLatestToast() != null);
                assertTrue(ShadowToast.getTextOfLatestToast().startsWith("Could not " + error));
                assertEquals(2, home.getHomeFragment().binding.progressLayout.status);
            }
            assertTrue(SiteConfig.instance.sites.isEmpty());
        }
    }

    @Test
    public void categoryPageFiltersAndPages() throws Exception {
        // The bodies are a config with header X, one category and a parse named P, then the home
        // classes and filters, then page 1 of 2 with four cards, then a one-card page, then two
        // empty replies.
        try (MockWebServer server = serve("{sites:[{key:'a',type:1,api:'$h',header:{X:'y'},categories:['M']}],parses:[{name:'P'}]}", "{class:[{type_id:'1',type_name:'M'}],filters:{'1':[{key:'y',value:[{n:'A',v:'1'}]}]}}", "{page:1,pagecount:2,style:{type:'list'},list:[{},{},{},{}]}", "{list:[{}]}", "{}", "{}")) {
            Config.find(server.url("/c").toString(), 0);
            HomeActivity home = Robolectric.setupActivity(HomeActivity.class);
            // The first tab being selected shows that home has finished loading.
            await(() -> home.binding.gridRecycler.getChildAt(0).isSelected());
            assertEquals("P", SiteConfig.instance.parses.get(0).name);
            home.binding.gridRecycler.getChildAt(1).performClick();
            // Gets the page fragment for the category tab at position 1 that the click just
            // opened.
            VodFragment page = (VodFragment) home.pageAdapter.instantiateItem(home.binding.pager, 1);
            // Page 1 reports pagecount 2, so the focus steps below have one more page to fetch.
            await(() -> server.getRequestCount() == 3 && !page.scroller.loading);
            // the focus on the last row asks for the next page, none after the last
            android.view.ViewGroup grid = page.binding.recycler;
            // Focusing the last row requests page 2, and its single card brings the child count to
            // 6.
            grid.getChildAt(4).requestFocus();
            await(() -> grid.getChildCount() == 6);
            // Page 2 was the last one, so focusing its row only scrolls the grid and asks for
            // nothing more.
            grid.getChildAt(5).requestFocus();
            assertTrue(grid.getScrollY() > 0);
            // Clicking a filter value activates it and reloads page 1 with the filter. Clicking it
            // again removes the filter and reloads without it, as the last two request targets
            // show.
            assertFalse(page.filterRows.get(0).list.getChildAt(0).isSelected());
            page.filterRows.get(0).list.getChildAt(0).performClick();
            assertTrue(page.filterRows.get(0).list.getChildAt(0).isActivated());
            await(() -> server.getRequestCount() == 5);
            page.filterRows.get(0).list.getChildAt(0).performClick();
            // The first two requests are not checked here.
            for (int i = 0; i < 2; i++) server.takeRequest();
            // The header from the site's config entry is sent with the category's first page
            // request.
            assertEquals("y", server.takeRequest().getHeaders().get("X"));
            assertTrue(server.takeRequest().getTarget().endsWith("pg=2"));
            // The filter travels URL-encoded as f={"y":"1"}, made of key y from the filter
            // definition and value v of its only option.
            assertEquals("/h?ac=detail&t=1&pg=1&f=%7B%22y%22%3A%221%22%7D /h?ac=detail&t=1&pg=1", server.takeRequest().getTarget() + " " + server.takeRequest().getTarget());
        }
    }

    @Test
    public void searchResultsAndNextPage() throws Exception {
        // of three sites two answer a nameless card each, whose picture fails: each picture is asked once; one has 3 pages, one 1
        try (MockWebServer server = serve(ITEMS.replace('2', '3'), ITEMS.replace('2', '1'), "{list:[]}", "", "", "{page:2,pagecount:3,list:[{vod_name:'D'}]}", "{}", "{}", "{}", "{}", "{}", "{}", "{}", "{}", "{}")) {
            // Makes the invalid picture bytes fail to decode, so every picture load fails.
            ShadowBitmapFactory.setAllowInvalidImageData(false);
            Site site = site(server);
            // Adding the same site twice more gives three sites sharing one server.
            SiteConfig.instance.sites.addAll(List.of(site, site));
            CollectActivity activity = Robolectric.buildActivity(CollectActivity.class, new Intent().putExtra("keyword", "x")).setup().get();
            CollectFragment all = (CollectFragment) activity.getPager().getAdapter().instantiateItem(activity.getPager(), 0);
            // Five requests are expected: three searches and the two failing picture fetches.
            await(() -> server.getRequestCount() == 5);
            all.binding.recycler.getChildAt(1).requestFocus();
            // Focusing the second row asks for more, and the page-2 card D arrives as a third row.
            await(() -> !all.scroller.loading && all.adapter.items.size() == 3);
            // Drawing redraws the cards. The request count of 8, which is five plus page 2 from
            // each of the three sites, shows the failed pictures were not fetched again.
            activity.getWindow().getDecorView().draw(new android.graphics.Canvas());
            // The tab list has one V for each site that returned cards, so the site with an empty
            // list gets no tab.
            assertEquals("[[null], [null], [D]] [V, V] true 8", all.adapter.items.stream().map(r -> ((androidx.leanback.widget.ListRow) r).adapter.items).toList() + " " + activity.adapter.items + " " + all.scroller.hasMore + " " + server.getRequestCount());
            // one site said more pages follow: the next is asked of every site
            all.binding.recycler.getChildAt(2).requestFocus();
            await(() -> !all.scroller.loading);
            // a site's tab asks its own site alone for its next page, none past its last
            for (int t = 1; t < 3; t++) {
                activity.getPager().setCurrentItem(t);
                CollectFragment tab = (CollectFragment) activity.getPager().getAdapter().instantiateItem(activity.getPager(), t);
                tab.binding.recycler.getChildAt(0).requestFocus();
                await(() -> !tab.scroller.loading);
            }
            List<String> pages = new ArrayList<>();
            for (int i = server.getRequestCount(); i > 0; i--) pages.add(server.takeRequest().getTarget().replaceAll(".*&pg=", ""));
            // The all tab asked page 2 and page 3 of all three sites. The fourth page-2 request
            // comes from the tab of the three-page site, and the one-page site's tab asked
            // nothing.
            assertEquals("4 3", Collections.frequency(pages, "2") + " " + Collections.frequency(pages, "3"));
        }
    }

    @Test
    public void storagePermission() throws Exception {
        FileActivity denied = Robolectric.buildActivity(FileActivity.class).setup().get();
        // A denied result, -1, for request code 1 closes the file screen.
        denied.onRequestPermissionsResult(1, new String[0], new int[]{-1});
        assertTrue(denied.isFinishing());
        // With the permission granted, a json file in external storage shows up in the list.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        File file = new File(storage, "a.json");
        file.createNewFile();
        assertTrue(Robolectric.buildActivity(FileActivity.class).setup().get().adapter.items.contains(file));
    }

    @Test
    public void permissionOpensListDialog() throws Exception {
        new File(storage, "a.json").createNewFile();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        Robolectric.buildActivity(SettingCustomActivity.class).setup().get().showFiles();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        // The dialog is 70 percent of the screen width and does not dim what lies behind it.
        assertEquals((int) (0.7f * app.utils.AppUtils.getScreenWidth()) + " 0.0", dialog.getWindow().getAttributes().width + " " + dialog.getWindow().getAttributes().dimAmount);
        com.fongmi.android.tv.ui.custom.CustomRecyclerView list = dialog.findViewById(com.qianxds.android.tx.R.id.recycler);
        // Idling lets the list lay out and take focus before the checks.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, ((GridLayoutManager) list.layoutManager).spanCount);
        assertTrue(list.decorations.get(0) instanceof SpaceDecoration);
        assertTrue(list.getChildAt(0).isFocused());
    }

    @Test
    public void configFilePicked() throws Exception {
        SettingActivity activity = Robolectric.buildActivity(SettingActivity.class).setup().get();
        activity.urlText.performClick();
        ShadowDialog.getLatestDialog().findViewById(com.qianxds.android.tx.R.id.choose).performClick();
        Intent picker = shadowOf(activity).getNextStartedActivity();
        // The cancelled result, 0, changes nothing. The OK result, -1, with a file Uri sets the
        // vod URL.
        shadowOf(activity).receiveResult(picker, 0, null);
        shadowOf(activity).receiveResult(picker, -1, new Intent().setData(Uri.fromFile(new File(storage, "a/b.json"))));
        // The stored URL keeps only the path below external storage.
        assertEquals("file://a/b.json", Config.vod().getUrl());
        assertEquals(FileActivity.class.getName(), picker.getComponent().getClassName());
        // The file is created only now, because picking stores just the URL and the contents are
        // read at load time.
        new File(storage, "a").mkdirs();
        java.nio.file.Files.writeString(new File(storage, "a/b.json").toPath(), "{sites:[{key:'f'}]}");
        SiteConfig.instance.load(Config.vod());
        assertEquals("f", SiteConfig.instance.getHome().getKey());
        // a live config picked from the live row is stored as type 1 and read from the same folder
        activity.liveText.performClick();
        ShadowDialog.getLatestDialog().findViewById(com.qianxds.android.tx.R.id.choose).performClick();
        shadowOf(activity).receiveResult(shadowOf(activity).getNextStartedActivity(), -1, new Intent().setData(Uri.fromFile(new File(storage, "a/b.json"))));
        assertEquals("{sites:[{key:'f'}]}", source.SourceReader.read(Config.live().getUrl()));
    }

    @Test
    public void commitContent() {
        InputView view = new InputView(RuntimeEnvironment.getApplication(), null);
        List<android.view.ContentInfo> got = new ArrayList<>();
        // The listener takes every payload, since add returns true, and returns null to report
        // that all content was consumed.
        view.setOnReceiveContentListener(new String[]{"image/*"}, (v, p) -> got.add(p) ? null : p);
        InputContentInfo info = new InputContentInfo(Uri.parse("content://a/b.gif"), new ClipDescription("b", new String[]{"image/gif"}));
        Bundle opts = new Bundle();
        // Committing through the view's input connection hands the InputContentInfo to the
        // listener in the payload extras and leaves the caller's bundle empty.
        assertTrue(view.onCreateInputConnection(new EditorInfo()).commitContent(info, 1, opts));
        assertTrue(opts.isEmpty() && got.get(0).getExtras().containsKey("androidx.core.view.extra.INPUT_CONTENT_INFO"));
        // Flag 1 asks for read permission, so requestPermission runs and throws. The commit then
        // reports false and the listener gets nothing new.
        assertFalse(new ProfileInstallerTask(view, 0).onCommitContent(new input.ContentInfo(new inputinfo.ContentInfoSource(info) {
            public void requestPermission() {
                throw new SecurityException();
            }
        }), 1, null));
        assertEquals(1, got.size());
    }

    @Test
    public void decodersTakeBuffersBack() {
        IamfDecoder iamf = new IamfDecoder();
        // Releasing an output buffer returns it to its own decoder's free list, three in all.
        iamf.createOutputBuffer().release();
        MpeghDecoder mpegh = new MpeghDecoder();
        mpegh.createOutputBuffer().release();
        Gav1Decoder gav1 = new Gav1Decoder();
        gav1.createOutputBuffer().release();
        assertEquals(3, iamf.availableOutputBuffers.size() + mpegh.availableOutputBuffers.size() + gav1.availableOutputBuffers.size());
        TextDecoder text = new TextDecoder(1);
        // A subtitle output released after use goes back to the pool with its cues cleared.
        SubtitleOutput output = (SubtitleOutput) text.availableOutputs.poll();
        output.cues.add("a");
        output.release();
        assertTrue(text.availableOutputs.contains(output) && output.cues.isEmpty());
    }

    @Test
    public void cuesKeptAndWritten() {
        SubtitleReader reader = new SubtitleReader();
        // Both cue groups are stored as samples, but with the seek at 2 s only the group starting
        // at 1.5 s is output.
        reader.seekTimeUs = 2_000_000;
        reader.read(Arrays.asList(new TimedCues(List.of("a"), 0, 1_000_000), new TimedCues(List.of("b"), 1_500_000, 1_000_000)));
        assertEquals(2, reader.samples.size());
        assertEquals(1_500_000, reader.output.get(0).timeUs);
        assertEquals(1, reader.output.size());
        FixedListBuilder builder = FixedList.builder();
        // An empty cue group still adds one entry to the builder.
        new ProfileInstallerTask(builder, 0).accept(new TimedCues(List.of(), 0, 0));
        assertEquals(1, builder.build().size());
    }

    @Test
    public void captionSamples() {
        List<byte[]> out = new ArrayList<>();
        byte[] sei = {4, 13, (byte) 0xB5, 0, 0x31, 'G', 'A', '9', '4', 3, 0x41, -1, -4, 20, 32};
        // Of this sample the reader forwards only the final three bytes, as the first assertion
        // below shows.
        new captions.CaptionReader((t, d) -> out.add(d)).consume(9, new SampleBytes(sei));
        android.support.v4.media.session.PartsHolder holder = new android.support.v4.media.session.PartsHolder();
        holder.outputs = new SampleOutput[]{(t, d) -> out.add(d)};
        // writeSamples hands each output the bytes after the first two.
        new ProfileInstallerTask(holder, 0).writeSamples(9, new SampleBytes(new byte[]{0x41, -1, 1, 2, 3}));
        assertArrayEquals(new byte[]{-4, 20, 32}, out.get(0));
        assertArrayEquals(new byte[]{1, 2, 3}, out.get(1));
    }

    @Test
    public void smallJobs() throws Exception {
        StringBuilder text = new StringBuilder();
        MarkupNode root = new MarkupNode("p"), span = new MarkupNode("span");
        span.children.add(new RawNode("c"));
        root.children.addAll(List.of(new TextNode("a"), span, new DataNode("b")));
        // Text, raw and data nodes all add their text in document order, including span children,
        // which gives acb.
        walk.NodeWalk.traverse(new ProfileInstallerTask(text, 0), root, 0);
        assertEquals("acb", text.toString());
        // The second entry takes its support value, 3, from the second element of the int array.
        FixedCollection infos = new ProfileInstallerTask(new TrackParams(), 0).buildSpans(1, new TrackSet(null, null), new int[]{4, 3});
        assertEquals(3, ((TrackInfo) infos.get(1)).support);
        FrameIndex index = new FrameIndex(30, 100);
        // At 30 per second, 2.5 s maps to index 75. 9 s is past the 100 frames and clamps to 99,
        // and a negative time clamps to 0.
        assertEquals(List.of(75L, 99L, 0L), List.of(index.mapper.timeToIndex(2_500_000), index.mapper.timeToIndex(9_000_000), index.mapper.timeToIndex(-1)));
        boolean[] ran = {false};
        androidx.fragment.app.Operation op = new androidx.fragment.app.Operation(null, 1);
        op.listeners.add(() -> ran[0] = true);
        // Executing the operation runs its listeners.
        new ProfileInstallerTask(op, 0).execute();
        assertTrue(ran[0]);
        // Built around a Constructor, the task calls it; built around a Class, it makes an
        // instance of that class.
        assertTrue(new ProfileInstallerTask(ArrayList.class.getConstructor(), 20).construct() instanceof ArrayList);
        assertTrue(new ProfileInstallerTask(Page.class, 0).construct() instanceof Page);
        TrackFormat vision = new TrackFormat("video/dolby-vision", "dvhe.05", 1920);
        // The Dolby Vision format scores 1 against an HEVC codec whose size value 3840 covers
        // 1920, and 0 when the codec's 1280 falls short.
        assertEquals(1, new ProfileInstallerTask(vision, 0).score(new CodecEntry("video/hevc", 3840, "dvhe")));
        assertEquals(0, new ProfileInstallerTask(vision, 0).score(new CodecEntry("video/hevc", 1280, "dvhe")));
        // The factory hands back the wrapped listener for any call.
        EventListener.Factory factory = new ProfileInstallerTask(EventListener.NONE, 0);
        Call call = new OkHttpClient().newCall(new Request.Builder().url("http://localhost/").build());
        assertSame(EventListener.NONE, factory.create(call));
    }
}
