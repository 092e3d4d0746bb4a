package loader;

import com.fongmi.android.tv.bean.Result;
import com.fongmi.android.tv.bean.Site;
import com.fongmi.android.tv.bean.Vod;

import java.io.IOException;
import java.util.Collections;
import java.util.Map;

import net.HttpHelper;
import okhttp3.HttpUrl;
import okhttp3.Response;

/** Loads a site's pages. */
public final class SiteLoader {

    /** GETs url with params added to its query; returns the body, or fails on an answer outside 2xx. */
    public static String fetchHome(String url, Map<String, String> params) throws IOException {
        // A malformed url throws IllegalArgumentException here, not IOException.
        HttpUrl.Builder builder = HttpUrl.get(url).newBuilder();
        // Params are appended; keys already in url's query stay.
        for (Map.Entry<String, String> entry : params.entrySet()) builder.addQueryParameter(entry.getKey(), entry.getValue());
        try (Response response = HttpHelper.newCall(builder.build().toString(), Collections.emptyMap()).execute()) {
            // The try closes the response on this path as well.
            if (!response.isSuccessful()) throw new IOException("HTTP " + response.code());
            return response.body().string();
        }
    }

    /** Marks each video of result with the site it came from. */
    public static Result processResult(Site site, Result result) {
        // Changes the videos in place and returns the same result.
        for (Vod vod : result.getList()) vod.setSite(site.getKey());
        return result;
    }
}
