/*
 * Keeps a map from host to header object, filled from config entries. On each request it looks up
 * the URL's exact host and proceeds unchanged when nothing is set; otherwise it sends a copy with
 * every configured header applied.
 */
package net;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.io.IOException;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/** Adds the config's headers to requests for their host. */
public final class HeaderInterceptor implements Interceptor {

    /**
     * Concurrent, so setHeaders can run while requests read the map.
     */
    private final Map<String, JsonObject> headers = new ConcurrentHashMap<>();

    /** Takes entries {"host": ..., "header": {name: value}}. */
    public void setHeaders(List<JsonElement> items) {
        for (JsonElement item : items) {
            JsonObject object = item.getAsJsonObject();
            // A repeated host replaces its earlier headers, and an entry without "host" throws.
            headers.put(object.get("host").getAsString(), object.getAsJsonObject("header"));
        }
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        JsonObject header = headers.get(request.url().host());
        if (header == null) return chain.proceed(request);
        Request.Builder builder = request.newBuilder();
        // header replaces any value of that name already on the request.
        for (String name : header.keySet()) builder.header(name, header.get(name).getAsString());
        return chain.proceed(builder.build());
    }
}
