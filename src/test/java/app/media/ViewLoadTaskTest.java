/*
 * Tests image loading into views. Home cards show a picture served as PNG, and clicking a card or
 * a category tab opens the matching screen. A player registers its media metrics listener once.
 * await() polls a condition while draining the main looper and fails if it never holds.
 */
package app.media;

import static org.junit.Assert.*;
import static org.robolectric.RuntimeEnvironment.getApplication;

import android.graphics.*;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.ImageView;
import app.analytics.PlaybackMetricsListener;
import app.player.PlayerImpl;
import com.fongmi.android.tv.bean.Config;
import com.fongmi.android.tv.ui.activity.HomeActivity;
import fragment.VodFragment;
import java.util.function.BooleanSupplier;
import mockwebserver3.*;
import okio.Buffer;
import org.junit.*;
import org.junit.runner.*;
import org.robolectric.*;
import org.robolectric.annotation.GraphicsMode;

@RunWith(RobolectricTestRunner.class)
public class ViewLoadTaskTest {

    /**
     * Tries up to 2000 times with a 10 ms sleep and a main-looper drain each time, about 20
     * seconds at most.
     */
    static void await(BooleanSupplier done) throws Exception {
        for (int i = 0; i < 2000 && !done.getAsBoolean(); i++) {
            Thread.sleep(10);
            Shadows.shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(done.getAsBoolean());
    }

    /** Loads path into a new view. */
    static ImageView load(String path, boolean crop) throws Exception {
        ImageView v = new ImageView(getApplication());
        // The task runs on the calling thread; its result is applied through the main looper,
        // which await drains.
        new ViewLoadTask(v, path, "Title", crop).run();
        await(() -> v.getDrawable() != null);
        return v;
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void cardsShowServedPicturesTabsOpenCategories() throws Exception {
        // A 2x2 all-red PNG, so the centre pixel of the drawn card must be red whatever the
        // scaling.
        Bitmap red = Bitmap.createBitmap(2, 2, Bitmap.Config.ARGB_8888);
        red.eraseColor(Color.RED);
        Buffer png = new Buffer();
        red.compress(Bitmap.CompressFormat.PNG, 0, png.outputStream());
        // The bodies answer, in order, the config, whose site API is base URL plus "h", and the
        // home content, whose picture URL is base URL plus "p"; the PNG and a category list are
        // queued after them.
        try (MockWebServer server = app.live.LiveManagerTest.serve("{sites:[{key:'a',type:1,api:'$h',categories:['Movie']}]}", "{class:[{type_id:'1',type_name:'Movie'}],list:[{vod_id:'7',vod_pic:'$p'}]}")) {
            server.enqueue(new MockResponse.Builder().body(png).build());
            server.enqueue(new MockResponse.Builder().body("{list:[{vod_name:'C'}]}").build());
            Config.find(server.url("/c").toString(), 0);
            HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
            ViewGroup rows = home.getHomeFragment().binding.recycler;
            // Row 0 of the home recycler is something else, so the cards are in row 1.
            await(() -> rows.getChildCount() > 1);
            ViewGroup card = (ViewGroup) ((ViewGroup) rows.getChildAt(1)).getChildAt(0);
            ImageView v = (ImageView) card.getChildAt(0);
            await(() -> v.getDrawable() instanceof BitmapDrawable);
            Bitmap shot = Bitmap.createBitmap(v.getWidth(), v.getHeight(), Bitmap.Config.ARGB_8888);
            v.draw(new Canvas(shot));
            assertEquals(Color.RED, shot.getPixel(v.getWidth() / 2, v.getHeight() / 2));
            assertEquals(ImageView.ScaleType.CENTER_CROP, v.getScaleType());
            card.performClick();
            android.content.Intent video = Shadows.shadowOf(home).getNextStartedActivity();
            assertEquals("a/7", video.getStringExtra("key") + "/" + video.getStringExtra("id"));
            // Tab 1 opens the "Movie" category page, which first shows its progress layout and
            // then fills its list.
            home.binding.gridRecycler.getChildAt(1).performClick();
            VodFragment page = (VodFragment) home.pageAdapter.instantiateItem(home.binding.pager, 1);
            assertSame(page.binding.progressLayout, home.binding.pager.getChildAt(0));
            await(() -> page.binding.recycler.getChildCount() > 0);
        }
    }

    @Test
    public void registersMediaMetricsOnce() throws Exception {
        PlayerImpl e = new PlayerImpl(getApplication(), true);
        // Runs the player's pending callback tasks, which register the metrics listener.
        app.task2.CallbackFutureTaskTest.drain();
        PlaybackMetricsListener l = (PlaybackMetricsListener) e.analytics.listeners.get(0);
        assertEquals(l.playbackSession.getSessionId(), e.session.sessionIdHolder.sessionId);
        // A second registration for the same session must fail and must not add another listener.
        assertThrows(IllegalStateException.class, () -> new ViewLoadTask(getApplication(), false, e, e.session).run());
        assertEquals(1, e.analytics.listeners.size());
    }
}
