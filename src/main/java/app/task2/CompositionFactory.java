/*
 * Turns animation JSON into a TaskResult that holds either a Composition made from its "ip" and
 * "op" numbers or the exception that stopped it. fromAsset opens the named asset and passes the
 * stream to fromInputStream, which checks taskCache before parsing and stores each successful
 * parse under its key.
 */
package app.task2;

import android.content.Context;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;

/**
 * Reads animation JSON (its "ip" and "op" frames) into a Composition; a result read under a key is
 * kept in taskCache and given again for that key.
 */
public final class CompositionFactory {

    public static final HashMap<String, TaskResult> taskCache = new HashMap<>();

    public static TaskResult fromAsset(Context context, String name, String cacheKey) {
        try {
            return fromInputStream(context.getAssets().open(name), cacheKey);
        } catch (IOException e) {
            return new TaskResult(e);
        }
    }

    public static TaskResult fromInputStream(InputStream stream, String cacheKey) {
        TaskResult result = cacheKey == null ? null : taskCache.get(cacheKey);
        try (InputStreamReader reader = new InputStreamReader(stream, StandardCharsets.UTF_8)) {
            // Returning inside the try still closes the stream through try-with-resources, even
            // though a cached result skips parsing.
            if (result != null) return result;
            JsonObject json = JsonParser.parseReader(reader).getAsJsonObject();
            // A missing "ip" or "op" makes get return null and the call throw, and the catch turns
            // that into an error result.
            result = new TaskResult(new Composition(json.get("ip").getAsFloat(), json.get("op").getAsFloat()));
        } catch (Exception e) {
            return new TaskResult(e);
        }
        // Failures are returned above and never cached, so the same key parses again next time; a
        // null key neither reads nor fills the cache.
        if (cacheKey != null) taskCache.put(cacheKey, result);
        return result;
    }
}
