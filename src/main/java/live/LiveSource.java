package live;

import com.fongmi.android.tv.bean.Channel;

import java.io.IOException;

import net.HttpManager;
import okhttp3.Request;
import okhttp3.Response;

/** Resolves a channel's URL to where it redirects. */
public final class LiveSource {

    public static final LiveSource instance = new LiveSource();

    /** Cancels the fetch still running for an earlier channel. */
    public void prepare() {
        // Matches the "fetch" tag that fetch puts on its requests.
        HttpManager.cancel(HttpManager.client(), "fetch");
    }

    /** The channel's list URL after its HTTP redirects; other schemes as they are. */
    public String fetch(Channel channel) throws IOException {
        // Only the prefix is checked, so "https" passes as well.
        if (!channel.source.startsWith("http")) return channel.source;
        try (Response response = HttpManager.client().newCall(new Request.Builder().url(channel.source).tag("fetch").build()).execute()) {
            // The URL of the final request, after any redirects the client followed; the body is
            // never read.
            return response.request().url().toString();
        }
    }
}
