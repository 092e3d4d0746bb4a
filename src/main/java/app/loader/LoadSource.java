/*
 * Fetches its request's url over HTTP. It returns the body decoded as UTF-8, or null when the
 * status is 400 or above.
 */
package app.loader;

import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;


/** Loads its request's url: the body, or null when the server answers with an error. */
public final class LoadSource {
    private final int id;
    private final LoadRequest request;

    public LoadSource(int id, LoadRequest request) {
        this.id = id;
        this.request = request;
    }

    public int getId() {
        return id;
    }

    public LoadResult load() {
        try {
            // The url is read at call time, so the last value set on the shared request is
            // fetched.
            HttpURLConnection c = (HttpURLConnection) new URL(request.url).openConnection();
            // A 404, for example, returns null without reading the body.
            if (c.getResponseCode() >= 400) return null;
            try (InputStream in = c.getInputStream()) {
                return new LoadResult(new String(in.readAllBytes(), StandardCharsets.UTF_8));
            }
        } catch (IOException e) {
            // Wrapped unchecked so load() declares no checked exception; callers get
            // UncheckedIOException.
            throw new UncheckedIOException(e);
        }
    }
}
