package url;

import android.net.Uri;

import java.io.File;

import app.util.ViewUtil;

public final class UrlUtil {

    /** The URL that relative stands for, read against base. */
    public static String resolve(String base, String relative) {
        return ViewUtil.resolveUrl(base, relative);
    }

    /** url as the readers open it: a bare local path or a file URL relative to storage becomes a file URL, anything else stays. */
    public static String convert(String url) {
        // file://a/b is a/b under the external storage root, as the file picker stores it
        if (url.startsWith("file://") && !url.startsWith("file:///")) return Uri.fromFile(new File(android.os.Environment.getExternalStorageDirectory(), url.substring(7))).toString();
        return url.startsWith("/") ? Uri.fromFile(new File(url)).toString() : url;
    }
}
