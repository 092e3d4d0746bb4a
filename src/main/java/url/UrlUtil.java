package url;

import android.net.Uri;

import java.io.File;

import app.util.ViewUtil;

public final class UrlUtil {

    /** The URL that relative stands for, read against base. */
    public static String resolve(String base, String relative) {
        return ViewUtil.resolveUrl(base, relative);
    }

    /** url as the readers open it: a bare local path becomes a file URL, anything else stays. */
    public static String convert(String url) {
        return url.startsWith("/") ? Uri.fromFile(new File(url)).toString() : url;
    }
}
