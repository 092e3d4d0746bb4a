package hls;

import android.net.Uri;

import com.fongmi.android.tv.App;

import java.util.ArrayList;
import java.util.List;

import app.task.TaskRunnable;

/** One media playlist of an HLS stream and its reloads. */
public class PlaylistBundle {
    public final Uri url;
    public final List<Uri> loads = new ArrayList<>();
    public boolean loadPending;

    public PlaylistBundle(Uri url) {
        this.url = url;
    }

    /** A deferred load waits for the next turn of the main looper; one pending load at a time. */
    public void loadPlaylist(boolean allowDeferring) {
        if (!allowDeferring) {
            loadPlaylistImmediately(url);
        } else if (!loadPending) {
            loadPending = true;
            App.post(new TaskRunnable(this, url, 8));
        }
    }

    public void loadPlaylistImmediately(Uri uri) {
        loads.add(uri);
    }
}
