package app.listener;

import static org.junit.Assert.*;
import static org.robolectric.Robolectric.setupActivity;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.Window;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.fongmi.android.tv.App;
import com.fongmi.android.tv.bean.*;
import com.fongmi.android.tv.ui.activity.*;
import com.fongmi.android.tv.ui.adapter.*;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import cat.ereza.customactivityoncrash.activity.DefaultErrorActivity;
import config.SiteConfig;
import databinding.ControlBinding;
import alert.AppDialog;
import dialog.EpisodeDialog;
import fragment.HistoryFragment;
import fragment.HomeFragment;
import fragment.TypeFragment;
import net.HttpConfig;
import notice.Notice;
import prefs.Prefs;
import present.VodPresenter;

@RunWith(RobolectricTestRunner.class)
public class ButtonClickListenerTest {
    private final Activity act = setupActivity(Activity.class);
    private final LinearLayout list = new LinearLayout(act);
    private final List<Object> got = new ArrayList<>();
    private final ChannelAdapter.Listener live = new ChannelAdapter.Listener() {
        public void onChannelClick(Channel item) { got.add(item); }
        public void onEpgClick(EpgData item) { got.add(item); }
        public void onGroupClick(Group item) { got.add(item); }
    };

    private static void click(ViewGroup rows, int i) {
        rows.getChildAt(i).performClick();
        idle(0);
    }

    private static void idle(long ms) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
        try {
            Thread.sleep(ms);
        } catch (InterruptedException ignored) {
        }
    }

    private static ViewGroup rows(Window w) {
        return (ViewGroup) ((ViewGroup) w.findViewById(android.R.id.content)).getChildAt(0);
    }

    private static <T extends History> T rec(T item, String id) {
        item.siteKey = "s";
        item.vodId = item.vodName = id;
        List<History> all = Records.get(item.getClass());
        all.add(0, item);
        Prefs.put(App.instance.gson.toJson(all), item.getClass().getSimpleName());
        return item;
    }

    private static String opened(Activity a) {
        Intent i = shadowOf(a).getNextStartedActivity();
        return i.getComponent().getClassName().replaceAll(".*\\.", "") + " " + i.getStringExtra("key") + "/" + i.getStringExtra("id");
    }

    @Test
    public void channelRow() {
        Channel c = new Channel();
        new ChannelAdapter(live, List.of(c)).attach(list);
        click(list, 0);
        assertEquals(List.of(c), got);
    }

    @Test
    public void epgRowSkipsFuture() {
        EpgData later = new EpgData(), now = new EpgData();
        later.start = Long.MAX_VALUE;
        new ChannelAdapter(live, List.of(later, now)).attach(list);
        click(list, 0);
        click(list, 1);
        assertEquals(List.of(now), got);
    }

    @Test
    public void groupRow() {
        Group g = new Group();
        new ChannelAdapter(live, List.of(g)).attach(list);
        click(list, 0);
        assertEquals(List.of(g), got);
    }

    @Test
    public void episodeRow() {
        Episode e = new Episode("1", false);
        new EpisodeAdapter(new EpisodeDialog.Listener() {
            public void onEpisodeClick(Episode item) { got.add(item); }
        }, List.of(e)).attach(list);
        click(list, 0);
        assertEquals(List.of(e), got);
    }

    @Test
    public void fileRow() throws Exception {
        File dir = new File(act.getCacheDir(), "d"), file = new File(dir, "b");
        new File(dir, "a").mkdirs();
        new File(dir, "a/c").createNewFile();
        file.createNewFile();
        FileActivity a = setupActivity(FileActivity.class);
        a.loadDirectory(dir);
        click(rows(a.getWindow()), 0);
        assertEquals("c", ((TextView) rows(a.getWindow()).getChildAt(0)).getText().toString());
        a.loadDirectory(dir);
        click(rows(a.getWindow()), 1);
        assertEquals(Uri.fromFile(file), shadowOf(a).getResultIntent().getData());
        assertEquals(-1, shadowOf(a).getResultCode());
        assertTrue(a.isFinishing());
    }

    @Test
    public void filterValue() {
        TypeFragment f = new TypeFragment();
        f.page = 3;
        f.addFilter("area", List.of(new Value("A", "1"), new Value("B", "2")), list);
        click(list, 1);
        assertEquals("2", f.filters.get("area"));
        assertTrue(list.getChildAt(1).isActivated());
        assertEquals(1, f.page);
        click(list, 1);
        assertTrue(f.filters.isEmpty());
        assertFalse(list.getChildAt(1).isActivated());
    }

    @Test
    public void flagRow() {
        VideoActivity a = setupActivity(VideoActivity.class);
        Flag f = new Flag("x");
        new VideoCallback(a, List.of(f), 6).attach(list);
        click(list, 0);
        assertSame(f, a.flag);
    }

    @Test
    public void parseRow() {
        Parse p = new Parse();
        p.name = "P";
        SiteConfig.instance.parses.add(p);
        ControlBinding c = (ControlBinding) setupActivity(VideoActivity.class).binding.control;
        click(c.parseList, 0);
        SiteConfig.instance.parses.clear();
        assertSame(p, SiteConfig.instance.parse);
        assertTrue(c.parseList.getChildAt(0).isActivated());
        assertEquals("P", c.parseText.getText().toString());
    }

    @Test
    public void optionRow() {
        VideoActivity a = setupActivity(VideoActivity.class);
        new VideoCallback(a, List.of("u"), 10).attach(list);
        click(list, 0);
        assertEquals("u", a.player.url);
    }

    @Test
    public void videoRow() {
        VideoActivity a = setupActivity(VideoActivity.class);
        Vod v = App.instance.gson.fromJson("{vod_id:'7'}", Vod.class);
        v.setSite("s");
        new VideoCallback(a, List.of(v), 11).attach(list);
        click(list, 0);
        assertFalse(a.autoSelect);
        assertEquals("VideoActivity s/7", opened(a));
    }

    @Test
    public void categoryRow() {
        com.fongmi.android.tv.bean.Class c = new com.fongmi.android.tv.bean.Class();
        new TypeAdapter(got::add, List.of(c)).attach(list);
        click(list, 0);
        assertEquals(List.of(c), got);
    }

    @Test
    public void settingsButton() {
        new ButtonAdapter(List.of(new Button(1, "A"), new Button(3, "B"))).attach(list);
        click(list, 1);
        assertEquals(Set.of(3), Button.getButtonsMap().keySet());
        assertTrue(list.getChildAt(1).isActivated());
        click(list, 1);
        assertTrue(Button.getButtonsMap().isEmpty());
    }

    @Test
    public void cacheFolder() {
        SettingCustomActivity a = setupActivity(SettingCustomActivity.class);
        a.binding.cacheDirText.performClick();
        AppDialog d = (AppDialog) ShadowDialog.getLatestDialog();
        click(rows(d.getWindow()), 0);
        String path = a.getCacheDir().getAbsolutePath();
        assertEquals(path, a.binding.cacheDirText.getText().toString());
        assertFalse(d.isShowing());
        assertEquals(path, setupActivity(SettingCustomActivity.class).binding.cacheDirText.getText().toString());
    }

    @Test
    public void dohServer() throws Exception {
        SettingActivity a = setupActivity(SettingActivity.class);
        a.binding.dohText.performClick();
        AppDialog d = (AppDialog) ShadowDialog.getLatestDialog();
        click(rows(d.getWindow()), 1);
        assertEquals("Google", a.binding.dohText.getText().toString());
        assertEquals("Google", HttpConfig.instance.doh.getName());
        assertTrue(Prefs.getString("doh", "").contains("dns.google"));
        assertFalse(d.isShowing());
        for (int i = 0; i < 1000 && Notice.dialog != null; i++) idle(10);
        assertNull(Notice.dialog);
        HttpConfig.instance.setDoh(null);
        App.instance.onCreate();
        assertEquals("Google", setupActivity(SettingActivity.class).binding.dohText.getText().toString());
    }

    @Test
    public void historyCard() {
        rec(new History(), "1");
        HistoryFragment f = new HistoryFragment(act, (name, state) -> got.add(name + state), list);
        click(list, 0);
        assertEquals("VideoActivity s/1", opened(act));
        f.historyAdapter.delete = true;
        click(list, 0);
        assertEquals(0, list.getChildCount() + Records.get(History.class).size());
        assertEquals(List.of("history1"), got);
        assertFalse(f.historyAdapter.delete);
    }

    @Test
    public void historyRow() {
        for (String id : new String[]{"1", "2", "3"}) rec(new History(), id);
        HistoryActivity a = setupActivity(HistoryActivity.class);
        ViewGroup rows = (ViewGroup) a.binding.recycler;
        View del = (View) a.binding.deleteButton;
        click(rows, 0);
        assertEquals("VideoActivity s/3", opened(a));
        a.adapter.setDelete(true);
        rows.getChildAt(0).performClick();
        assertTrue(rows.getChildAt(1).isFocused());
        assertFalse(del.isFocusable());
        idle(300);
        assertTrue(del.isFocusable());
        assertEquals(2, rows.getChildCount());
        click(rows, 1);
        click(rows, 0);
        assertEquals(0, Records.get(History.class).size());
        assertFalse(a.adapter.delete);
    }

    @Test
    public void keptRow() {
        SiteConfig.instance.home = App.instance.gson.fromJson("{key:'h'}", Site.class);
        rec(new Keep("k"), "1").cid = 9;
        KeepActivity a = setupActivity(KeepActivity.class);
        click(a.adapter.list, 0);
        assertEquals("VideoActivity h/1", opened(a));
        ViewGroup bar = (ViewGroup) a.adapter.list.getParent();
        click(bar, 0);
        click(bar, 0);
        assertFalse(a.adapter.delete);
        click(bar, 0);
        click(a.adapter.list, 0);
        assertEquals(0, a.adapter.list.getChildCount() + Records.get(Keep.class).size());
        assertFalse(a.adapter.delete);
    }

    @Test
    public void liveSource() {
        AppDialog d = new AppDialog(act);
        Live l = new Live("L", "u");
        new LiveAdapter(got::add, d, List.of(l));
        d.show();
        click(rows(d.getWindow()), 0);
        assertEquals(List.of(l), got);
        assertFalse(d.isShowing());
    }

    @Test
    public void videoCard() {
        HomeFragment home = new HomeFragment() {
            public void onItemClick(Vod item) { got.add(item); }
        };
        Vod v = new Vod();
        for (Style style : new Style[]{Style.rect(), new Style("oval", 1), Style.list()}) new VodPresenter(home, style).onCreateView(list, v).performClick();
        assertEquals(List.of(v, v, v), got);
    }

    @Test
    public void crashRestart() {
        DefaultErrorActivity a = setupActivity(DefaultErrorActivity.class);
        a.restart.performClick();
        assertEquals("HomeActivity null/null", opened(a));
        assertTrue(a.isFinishing());
    }
}
