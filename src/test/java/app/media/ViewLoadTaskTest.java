package app.media;

import static org.junit.Assert.*;
import static org.robolectric.RuntimeEnvironment.getApplication;

import android.graphics.*;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.widget.ImageView;
import app.analytics.PlaybackMetricsListener;
import app.player.PlayerImpl;
import java.io.*;
import org.junit.*;
import org.junit.runner.*;
import org.robolectric.*;

@RunWith(RobolectricTestRunner.class)
public class ViewLoadTaskTest {

    /** Loads a 7x5 png, or path when given, into a new view. */
    static ImageView load(String path, boolean crop) throws Exception {
        if (path == null) {
            path = File.createTempFile("img", ".png").getPath();
            Bitmap.createBitmap(7, 5, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 0, new FileOutputStream(path));
        }
        ImageView v = new ImageView(getApplication());
        new ViewLoadTask(v, path, "Title", crop).run();
        for (int i = 0; i < 2000 && v.getDrawable() == null; i++) {
            Thread.sleep(10);
            Shadows.shadowOf(Looper.getMainLooper()).idle();
        }
        return v;
    }

    @Test
    public void loadsTheImageIntoItsView() throws Exception {
        assertEquals(7, ((BitmapDrawable) load(null, false).getDrawable()).getBitmap().getWidth());
    }

    @Test
    public void registersMediaMetricsOnce() throws Exception {
        PlayerImpl e = new PlayerImpl(getApplication(), true);
        app.task2.CallbackFutureTaskTest.drain();
        PlaybackMetricsListener l = (PlaybackMetricsListener) e.analytics.listeners.get(0);
        assertEquals(l.playbackSession.getSessionId(), e.session.sessionIdHolder.sessionId);
        assertThrows(IllegalStateException.class, () -> new ViewLoadTask(getApplication(), false, e, e.session).run());
        assertEquals(1, e.analytics.listeners.size());
    }
}
