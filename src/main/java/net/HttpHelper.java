package net;

import com.fongmi.android.tv.bean.Site;

import java.io.IOException;
import java.util.Map;

import collection.CompactMap;
import loader.SiteLoader;
import okhttp3.Call;
import okhttp3.Headers;
import okhttp3.Request;

public final class HttpHelper {

    /** A GET of url with headers. */
    public static Call newCall(String url, Map<String, String> headers) {
        // Headers.of throws on a null name or value. Nothing is sent until the call is executed or
        // enqueued.
        return HttpManager.client().newCall(new Request.Builder().url(url).headers(Headers.of(headers)).build());
    }

    /** Sends action to the site's API as its "action" parameter; returns the body. */
    public static String runAction(Site site, String action) throws IOException {
        CompactMap params = new CompactMap(1);
        params.put("action", action);
        return SiteLoader.fetchHome(site.fetchExt(), params);
    }
}
