package url;

import app.util.ViewUtil;

public final class UrlUtil {

    /** The URL that relative stands for, read against base. */
    public static String resolve(String base, String relative) {
        return ViewUtil.resolveUrl(base, relative);
    }
}
