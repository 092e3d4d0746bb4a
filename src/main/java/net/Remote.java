package net;

import java.io.IOException;

import okhttp3.Request;
import okhttp3.Response;
import prefs.Prefs;

/** Reads files from the update server, whose address is the "update_url" setting. */
public final class Remote {

    public static String getString(String path) throws IOException {
        try (Response response = HttpManager.client().newCall(new Request.Builder().url(Prefs.getString("update_url", "") + path).build()).execute()) {
            return response.body().string();
        }
    }
}
