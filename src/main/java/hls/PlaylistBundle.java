package hls;

import android.net.Uri;

import com.fongmi.android.tv.App;

import java.io.IOException;

import app.task.TaskRunnable;
import net.HttpManager;
import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Request;
import okhttp3.Response;

/** One media playlist of an HLS stream and its reloads. */
public class PlaylistBundle {
    public final Uri url;
    /** The text of the playlist as last read. */
    public volatile String playlist;
    /**
     * Set here when a deferred load is posted, so later deferred calls post nothing until it is
     * cleared.
     */
    public boolean loadPending;

    public PlaylistBundle(Uri url) {
        this.url = url;
    }

    /** A deferred load waits for the next turn of the main looper; one pending load at a time. */
    public void loadPlaylist(boolean allowDeferring) {
        if (!allowDeferring) {
            // Skips the pending check; an immediate load can run alongside a posted one.
            loadPlaylistImmediately(url);
        } else if (!loadPending) {
            loadPending = true;
            App.post(new TaskRunnable(this, url, 8));
        }
    }

    /** Fetches the playlist off the main thread; a failed load keeps the playlist last read. */
    public void loadPlaylistImmediately(Uri uri) {
        HttpManager.client().newCall(new Request.Builder().url(uri.toString()).build()).enqueue(new Callback() {
            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // Closing releases the connection, whether or not the body was read.
                try (response) {
                    // A non-2xx answer leaves playlist as it was.
                    if (response.isSuccessful()) playlist = response.body().string();
                }
            }

            @Override
            public void onFailure(Call call, IOException e) {
            }
        });
    }
}
