package source;

import android.net.Uri;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import net.HttpManager;
import okhttp3.Request;
import okhttp3.Response;
import url.UrlUtil;

/** Reads a live config's text from an http(s) URL (its call tagged "live"), a file URL or a path. */
public final class SourceReader {

    /**
     * Reads the whole text into memory and throws IOException when the fetch or the file read
     * fails.
     */
    public static String read(String url) throws IOException {
        // Converted first, so that a bare absolute path or a storage-relative file URL is read as
        // a file below.
        url = UrlUtil.convert(url);
        // The "http" prefix also covers https.
        if (url.startsWith("http")) {
            try (Response response = HttpManager.client().newCall(new Request.Builder().url(url).tag("live").build()).execute()) {
                // A non-2xx reply fails with its status code, not with an error page's text.
                if (!response.isSuccessful()) throw new IOException("HTTP " + response.code());
                return response.body().string();
            }
        }
        Uri uri = Uri.parse(url);
        // A file URL gives its path; any other non-http string is opened as a path as it stands.
        File file = new File("file".equals(uri.getScheme()) ? uri.getPath() : url);
        return new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8);
    }
}
